<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/add-tags" prefix="add" %>
<html>
<head><title>ADD - Registres del combo</title></head>
<body>
<h1>Registres del combo <bean:write name="comboSeleccionado" property="descCombo" ignore="true"/></h1>
<%@ include file="mensajes.jspf" %>
<table border="1">
<tr><th>Id</th><th>Descripció</th><th>Valor</th><th></th><th></th></tr>
<logic:iterate id="registro" name="comboSeleccionado" property="registros">
<tr><td>${registro.idRegistro}</td><td><bean:write name="registro" property="descRegistro"/></td>
	<td><bean:write name="registro" property="valorRegistro"/></td>
	<td><form action="modificarRegistroCombo.do" method="post">
		<input type="hidden" name="idCombo" value="${comboSeleccionado.idCombo}"/>
		<input type="hidden" name="descCombo" value="<bean:write name="comboSeleccionado" property="descCombo" ignore="true"/>"/>
		<input type="hidden" name="idRegistro" value="${registro.idRegistro}"/>
		<input type="submit" value="Modificar"/>
	</form></td>
	<td><form action="borrarRegistroCombo.do" method="post">
		<input type="hidden" name="idCombo" value="${comboSeleccionado.idCombo}"/>
		<input type="hidden" name="descCombo" value="<bean:write name="comboSeleccionado" property="descCombo" ignore="true"/>"/>
		<input type="hidden" name="idRegistro" value="${registro.idRegistro}"/>
		<input type="submit" value="Esborrar"/>
	</form></td></tr>
</logic:iterate>
</table>
<h2>Nou registre</h2>
<form action="operacionAltaRegistroCombo.do" method="post">
	<input type="hidden" name="idCombo" value="${comboSeleccionado.idCombo}"/>
	<input type="hidden" name="descCombo" value="<bean:write name="comboSeleccionado" property="descCombo" ignore="true"/>"/>
	<p>Descripció: <input type="text" name="descRegistro"/></p>
	<p>Valor: <input type="text" name="valorRegistro"/></p>
	<input type="submit" value="Afegir"/>
</form>
<h2>Valors del desplegable</h2>
<add:cargarCombosGeneral idRegistro="${comboSeleccionado.idCombo}"/>
<select name="valorCombo">
<logic:present name="combo"><logic:iterate id="opcion" name="combo" property="registros">
	<option value="<bean:write name="opcion" property="valorRegistro"/>"><bean:write name="opcion" property="descRegistro"/></option>
</logic:iterate></logic:present>
</select>
<p><a href="administracionCombos.do">Combos</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
