<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>ADD - Edició d'etiquetes</title></head>
<body>
<h1>Edició d'etiquetes</h1>
<%@ include file="mensajes.jspf" %>
<p>Edició de les etiquetes dels documents.</p>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
