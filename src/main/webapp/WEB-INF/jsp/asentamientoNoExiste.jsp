<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>ADD - Document pendent</title></head>
<body>
<h1>Document pendent</h1>
<%@ include file="mensajes.jspf" %>
<p>El document pendent ${asentamientoForm.idAsentamiento} no existeix.</p>
<p><a href="documentosPendientes.do">Documents pendents</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
