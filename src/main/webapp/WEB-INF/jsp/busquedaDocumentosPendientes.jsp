<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Cerca de documents pendents</title></head>
<body>
<h1>Cerca de documents pendents</h1>
<%@ include file="mensajes.jspf" %>
<form action="busquedaDocumentosPendientes.do" method="post">
	<p>Assentament: <input type="text" name="codAsentamiento" value="${documentoPendienteForm.codAsentamiento}"/></p>
	<p>Expedient: <input type="text" name="codExpediente" value="${documentoPendienteForm.codExpediente}"/></p>
	<p>Tràmit: <input type="text" name="codTramite" value="${documentoPendienteForm.codTramite}"/></p>
	<p>Estat: <input type="text" name="codEstado" value="${documentoPendienteForm.codEstado}"/></p>
	<p>Mode:
		<input type="radio" name="modo" value="AND" ${documentoPendienteForm.modo != 'OR' && documentoPendienteForm.modo != 'NOT' ? 'checked' : ''}/> I
		<input type="radio" name="modo" value="OR" ${documentoPendienteForm.modo == 'OR' ? 'checked' : ''}/> O
		<input type="radio" name="modo" value="NOT" ${documentoPendienteForm.modo == 'NOT' ? 'checked' : ''}/> NO
	</p>
	<input type="submit" name="submit" value="Buscar"/>
</form>
<logic:present name="resultadoDocPendiente">
<h2>Resultat: ${resultadoDocPendiente.contador} assentaments</h2>
<form action="generarArchivosDocumentosPendientes.do" method="post">
<table border="1">
	<tr><th></th><th>Codi</th><th>Assumpte</th><th>Data de registre</th><th>Unitat</th><th>Estat</th><th>Expedient</th><th>Tràmit</th></tr>
	<logic:iterate id="asentamiento" name="resultadoDocPendiente" property="listaAsentamientos">
	<tr>
		<td><input type="checkbox" name="cheke2" value="${asentamiento.codAsentamiento}"/></td>
		<td>${asentamiento.codAsentamiento}</td>
		<td>${asentamiento.asunto}</td>
		<td>${asentamiento.fechaRegistro}</td>
		<td>${asentamiento.codUOrganizativa}</td>
		<td>${asentamiento.codEstado}</td>
		<td>${asentamiento.codExpediente}</td>
		<td>${asentamiento.codTramite}</td>
	</tr>
	</logic:iterate>
</table>
<input type="submit" value="Generar CSV"/>
</form>
</logic:present>
<p><a href="documentosPendientes.do">Documents pendents</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
