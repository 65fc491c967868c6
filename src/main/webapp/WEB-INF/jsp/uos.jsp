<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Unitats organitzatives</title></head>
<body>
<h1>Unitats organitzatives</h1>
<%@ include file="mensajes.jspf" %>
<form action="activarUO.do" method="post">
<table border="1">
	<tr><th>Seleccionada</th><th>Codi</th><th>Nom</th><th>Descripció</th><th>Entitat</th><th>Estat</th><th>Data d'activació</th></tr>
	<logic:present name="listaUO"><logic:iterate id="fila" name="listaUO">
	<tr><td><input type="hidden" name="listaCodUO" value="${fila.uo.codUOrganizativa}"/>
			<select name="listaUOSeleccionadas"><option value="false">No</option><option value="true">Sí</option></select></td>
		<td>${fila.uo.codUOrganizativa}</td><td>${fila.uo.nombreUOrganizativa}</td><td>${fila.uo.descUOrganizativa}</td>
		<td>${fila.entidad.nombreEntidad}</td><td>${fila.uo.estado}</td><td>${fila.uo.fechaActivacion}</td></tr>
	</logic:iterate></logic:present>
</table>
<input type="submit" name="cambioEstado" value="Activar"/>
<input type="submit" name="cambioEstado" value="Desactivar"/>
</form>
<h2>Alta d'unitat organitzativa</h2>
<form action="altaUOAjax.do" method="post">
	<p>Nom: <input type="text" name="nombreUOrganizativa"/> Descripció: <input type="text" name="descUOrganizativa"/></p>
	<p>Entitat:
		<select name="codEntidad">
		<logic:present name="listaEntidades"><logic:iterate id="entidad" name="listaEntidades">
			<option value="${entidad.codEntidad}">${entidad.nombreEntidad}</option>
		</logic:iterate></logic:present>
		</select>
	</p>
	<input type="submit" value="Donar d'alta"/>
</form>
<p><a href="cargaUOrganizativasAjax.do">Unitats organitzatives (JSON)</a></p>
<p><a href="menu.do">Tornar al menú</a></p>
</body>
</html>
