<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Expedients</title></head>
<body>
<h1>Expedients</h1>
<%@ include file="mensajes.jspf" %>
<form action="expedientes.do" method="post">
	<p>Codi: <input type="text" name="codExpediente" value="${param.codExpediente}"/>
	Descripció: <input type="text" name="descripcion" value="${param.descripcion}"/>
	Nom de l'interessat: <input type="text" name="nombre" value="${param.nombre}"/>
	DNI: <input type="text" name="dni" value="${param.dni}"/>
	Estat: <input type="text" name="codEstado" value="${param.codEstado}" size="3"/>
	Tràmit: <input type="text" name="codTramite" value="${param.codTramite}" size="3"/></p>
	<p><input type="submit" value="Filtrar"/> <input type="submit" formaction="consultaExpedientesAjax.do" value="Consulta (JSON)"/></p>
	<table border="1">
		<tr><th></th><th>Codi</th><th>Descripció</th><th>Interessat</th><th>DNI</th><th>Estat</th><th>Data d'inici</th><th></th></tr>
		<logic:present name="listaExpedientes"><logic:iterate id="exp" name="listaExpedientes">
		<tr><td><input type="checkbox" name="cheke2" value="${exp.codExpediente}"/></td><td>${exp.codExpediente}</td><td>${exp.descripcion}</td>
			<td>${exp.interesado.nombre} ${exp.interesado.apellido1} ${exp.interesado.apellido2}</td><td>${exp.interesado.numDocumento}</td>
			<td>${exp.codEstado}</td><td>${exp.fechaRegistroExp}</td>
			<td><a href="detalleExpediente.do?codExpediente=${exp.codExpediente}">Documents</a>
			| <a href="consultaExpedientesCodigoAjax.do?codExpediente=${exp.codExpediente}">Dades (JSON)</a></td></tr>
		</logic:iterate></logic:present>
	</table>
	<p>Marcats: <input type="submit" name="submit" value="Eliminar"/>
	<input type="submit" formaction="bajaExpedientes.do" value="Donar de baixa"/>
	<input type="submit" formaction="generarArchivosExpediente.do" value="Generar CSV"/></p>
</form>
<p><a href="combos.do">Nou expedient</a> | <a href="busquedaExpediente.do">Cerca d'expedients</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
