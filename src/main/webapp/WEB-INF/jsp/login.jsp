<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>ADD - Accés</title></head>
<body>
<h1>ADD - Arxiu de documents i expedients</h1>
<logic:present name="mensajeError"><p class="error">${mensajeError}</p></logic:present>
<html:messages id="error"><p class="error">${error}</p></html:messages>
<form action="login.do" method="post">
	<p>Usuari: <input type="text" name="codUsuario" value="${codUsuario}"/></p>
	<p>Password: <input type="password" name="password" value="${password}"/></p>
	<p>Entitat:
		<select name="codEntidad">
		<logic:present name="listaEntidades"><logic:iterate id="entidad" name="listaEntidades">
			<option value="${entidad.codEntidad}" ${entidad.codEntidad == codEntidad ? 'selected' : ''}>${entidad.nombreEntidad}</option>
		</logic:iterate></logic:present>
		</select>
	</p>
	<input type="submit" value="Entrar"/>
</form>
</body>
</html>
