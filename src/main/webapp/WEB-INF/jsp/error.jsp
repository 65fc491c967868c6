<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>ADD - Error</title></head>
<body>
<h1>ADD - Error</h1>
<%@ include file="mensajes.jspf" %>
<p><a href="javascript:history.back()">Tornar</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
