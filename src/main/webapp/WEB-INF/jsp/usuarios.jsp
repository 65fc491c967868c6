<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Usuaris</title></head>
<body>
<h1>Gestió d'usuaris</h1>
<%@ include file="mensajes.jspf" %>
<form action="bajaUsuarios.do" method="post">
<table border="1">
	<tr><th></th><th>Codi</th><th>Nom</th><th>Rol</th><th>Data d'alta</th></tr>
	<logic:present name="listaUsuarios"><logic:iterate id="fila" name="listaUsuarios">
	<tr><td><input type="checkbox" name="cheke3" value="${fila.usuario.codigo}"/></td>
		<td>${fila.usuario.codigo}</td><td>${fila.usuario.nombre}</td><td>${fila.usuario.rol}</td><td>${fila.usuario.fechaAlta}</td></tr>
	</logic:iterate></logic:present>
</table>
<input type="submit" value="Donar de baixa els marcats"/>
</form>
<h2>Alta d'usuari</h2>
<form action="altaUsuarioAjax.do" method="post">
	<p>Nom: <input type="text" name="nombre"/> Password: <input type="password" name="password"/> Rol: <input type="text" name="rol"/></p>
	<input type="submit" value="Donar d'alta"/>
</form>
<h2>Modificació d'usuari</h2>
<form action="modificacionUsuarioAjax.do" method="post">
	<p>Usuari:
		<select name="codigo">
		<logic:present name="listaUsuarios"><logic:iterate id="fila" name="listaUsuarios">
			<option value="${fila.usuario.codigo}">${fila.usuario.codigo} - ${fila.usuario.nombre}</option>
		</logic:iterate></logic:present>
		</select>
	</p>
	<p>Nom: <input type="text" name="nombre"/> Password: <input type="password" name="password"/> Rol: <input type="text" name="rol"/></p>
	<input type="submit" value="Modificar"/>
</form>
<p><a href="cargaUsuariosAjax.do">Usuaris (JSON)</a></p>
<p><a href="menu.do">Tornar al menú</a></p>
</body>
</html>
