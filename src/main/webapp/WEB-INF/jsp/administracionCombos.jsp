<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Combos</title></head>
<body>
<h1>Administració de combos</h1>
<%@ include file="mensajes.jspf" %>
<table border="1">
<tr><th>Id</th><th>Combo</th><th></th></tr>
<logic:present name="listaCombos"><logic:iterate id="combo" name="listaCombos">
<tr><td>${combo.idCombo}</td><td><bean:write name="combo" property="descCombo"/></td>
	<td><form action="administracionRegistrosCombo.do" method="post">
		<input type="hidden" name="idCombo" value="${combo.idCombo}"/>
		<input type="hidden" name="descCombo" value="<bean:write name="combo" property="descCombo"/>"/>
		<input type="submit" value="Registres"/>
	</form></td></tr>
</logic:iterate></logic:present>
</table>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
