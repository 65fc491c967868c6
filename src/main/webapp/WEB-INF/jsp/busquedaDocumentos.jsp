<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>ADD - Cerca de documents</title></head>
<body>
<h1>Cerca de documents</h1>
<%@ include file="mensajes.jspf" %>
<form action="busquedaDocumentos.do" method="post">
	<p>Expedient: <input type="text" name="codExpediente" value="${documentoForm.codExpediente}"/></p>
	<p>Document: <input type="text" name="codDocumento" value="${documentoForm.codDocumento}"/></p>
	<p>Mode:
		<input type="radio" name="modo" value="AND" ${documentoForm.modo != 'OR' && documentoForm.modo != 'NOT' ? 'checked' : ''}/> I
		<input type="radio" name="modo" value="OR" ${documentoForm.modo == 'OR' ? 'checked' : ''}/> O
		<input type="radio" name="modo" value="NOT" ${documentoForm.modo == 'NOT' ? 'checked' : ''}/> NO
	</p>
	<input type="submit" name="submit" value="Buscar"/>
</form>
<logic:present name="resultadoDoc">
<h2>Resultat: ${resultadoDoc.contador} documents</h2>
<form action="generarArchivosDocumentos.do" method="post">
<table border="1">
	<tr><th></th><th>Codi</th><th>Expedient</th><th>Títol</th><th>Data del document</th><th>Visible</th></tr>
	<logic:iterate id="documento" name="resultadoDoc" property="listaDocumentos">
	<tr>
		<td><input type="checkbox" name="cheke2" value="${documento.codDocumento}"/></td>
		<td>${documento.codDocumento}</td>
		<td>${documento.codExpediente}</td>
		<td><html:link action="/alfresco"><html:param name="codExpediente" value="${documento.codExpediente}"/><html:param
			name="tituloDocumento" value="${documento.tituloDocumento}"/>${documento.tituloDocumento}</html:link></td>
		<td>${documento.fechaDocumento}</td>
		<td>${documento.visible}</td>
	</tr>
	</logic:iterate>
</table>
<input type="submit" value="Generar CSV"/>
</form>
</logic:present>
<h2>Nou document</h2>
<form action="altaDocumentoAjax.do" method="post">
	<p>Expedient: <input type="text" name="codExpediente"/></p>
	<p>Títol: <input type="text" name="tituloDocumento"/></p>
	<input type="submit" value="Crear"/>
</form>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
