<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Modificar registre</title></head>
<body>
<h1>Modificar registre del combo <bean:write name="registroComboForm" property="descCombo" ignore="true"/></h1>
<%@ include file="mensajes.jspf" %>
<logic:present name="registroCombo">
<form action="operacionModificarRegistroCombo.do" method="post">
	<input type="hidden" name="idCombo" value="${idCombo}"/>
	<input type="hidden" name="descCombo" value="<bean:write name="registroComboForm" property="descCombo" ignore="true"/>"/>
	<input type="hidden" name="idRegistro" value="${registroCombo.idRegistro}"/>
	<p>Registre: ${registroCombo.idRegistro}</p>
	<p>Descripció: <input type="text" name="descRegistro" value="<bean:write name="registroCombo" property="descRegistro"/>"/></p>
	<p>Valor: <input type="text" name="valorRegistro" value="<bean:write name="registroCombo" property="valorRegistro"/>"/></p>
	<input type="submit" value="Desar"/>
</form>
</logic:present>
<logic:notPresent name="registroCombo"><p>El registre no existeix.</p></logic:notPresent>
<p><a href="administracionCombos.do">Combos</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
