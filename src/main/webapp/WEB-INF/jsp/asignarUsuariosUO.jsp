<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Assignar usuaris a la unitat organitzativa</title></head>
<body>
<h1>Usuaris de la unitat organitzativa ${UOrg}</h1>
<%@ include file="mensajes.jspf" %>
<h2>Usuaris de la unitat</h2>
<ul>
<logic:present name="sel1"><logic:iterate id="usuario" name="sel1">
	<li>${usuario.codigo} - ${usuario.nombre}</li>
</logic:iterate></logic:present>
</ul>
<h2>Altres usuaris</h2>
<ul>
<logic:present name="sel2"><logic:iterate id="usuario" name="sel2">
	<li>${usuario.codigo} - ${usuario.nombre}</li>
</logic:iterate></logic:present>
</ul>
<h2>Assignació (els usuaris marcats formen la unitat)</h2>
<form action="asignarUsuariosUO.do" method="post">
	<input type="hidden" name="codUO" value="${UOrg}"/>
	<select name="sel2" multiple="multiple" size="10">
	<logic:present name="sel1"><logic:iterate id="usuario" name="sel1">
		<option value="${usuario.codigo}" selected="selected">${usuario.codigo} - ${usuario.nombre}</option>
	</logic:iterate></logic:present>
	<logic:present name="sel2"><logic:iterate id="usuario" name="sel2">
		<option value="${usuario.codigo}">${usuario.codigo} - ${usuario.nombre}</option>
	</logic:iterate></logic:present>
	</select>
	<input type="submit" value="Desar"/>
</form>
<p><a href="administracionUO.do">Tornar a les unitats organitzatives</a></p>
<p><a href="menu.do">Tornar al menú</a></p>
</body>
</html>
