<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Usuaris de les unitats organitzatives</title></head>
<body>
<h1>Usuaris de les unitats organitzatives</h1>
<%@ include file="mensajes.jspf" %>
<form action="asignarUsuariosUOSelect.do" method="post">
	<p>Unitat organitzativa:
		<select name="UOrg">
		<logic:present name="listaUO"><logic:iterate id="uo" name="listaUO">
			<option value="${uo.codUOrganizativa}">${uo.codUOrganizativa} - ${uo.nombreUOrganizativa} (${uo.estado})</option>
		</logic:iterate></logic:present>
		</select>
	</p>
	<input type="submit" value="Veure els usuaris"/>
</form>
<p><a href="menu.do">Tornar al menú</a></p>
</body>
</html>
