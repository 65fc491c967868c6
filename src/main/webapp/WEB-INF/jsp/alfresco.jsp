<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>ADD - Document</title></head>
<body>
<h1>Document</h1>
<%@ include file="mensajes.jspf" %>
<p>Títol del document: ${tituloDocumento}</p>
<p>Codi de l'expedient: ${codExpediente}</p>
<p><a href="busquedaDocumentos.do">Cerca de documents</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
