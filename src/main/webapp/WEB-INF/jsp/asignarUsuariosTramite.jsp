<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Usuaris del tràmit</title></head>
<body>
<h1>Usuaris del tràmit ${Tram}</h1>
<%@ include file="mensajes.jspf" %>
<logic:present name="sel1">
<%-- Els usuaris del tràmit (sel1) surten seleccionats i la resta (sel2) sense seleccionar; es desen els seleccionats --%>
<form action="asignarUsuarioTramite.do" method="post">
	<input type="hidden" name="codTtramite" value="${Tram}"/>
	<p>Usuaris (els seleccionats són els del tràmit):<br/>
	<select name="sel2" multiple="multiple" size="10">
		<logic:iterate id="usu" name="sel1"><option value="${usu.codigo}" selected="selected">${usu.codigo} - ${usu.nombre}</option></logic:iterate>
		<logic:iterate id="usu" name="sel2"><option value="${usu.codigo}">${usu.codigo} - ${usu.nombre}</option></logic:iterate>
	</select></p>
	<input type="submit" value="Desar"/>
</form>
</logic:present>
<p><a href="administracionTramite.do">Tràmits</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
