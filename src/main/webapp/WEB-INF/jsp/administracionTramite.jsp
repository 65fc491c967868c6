<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Usuaris dels tràmits</title></head>
<body>
<h1>Usuaris dels tràmits</h1>
<%@ include file="mensajes.jspf" %>
<form action="asignarUsuariosTramitesSelect.do" method="get">
	<p>Tràmit: <select name="Tram">
		<logic:iterate id="tram" name="listaTramites"><option value="${tram.codigoTramite}">${tram.codigoTramite} - ${tram.nombreTramite}</option></logic:iterate>
	</select>
	<input type="submit" value="Assignar usuaris"/></p>
</form>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
