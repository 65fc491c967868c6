<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Cerca d'expedients</title></head>
<body>
<h1>Cerca d'expedients</h1>
<%@ include file="mensajes.jspf" %>
<form action="busquedaExpediente.do" method="post">
	<p>Codi: <input type="text" name="codExpediente" value="${param.codExpediente}"/>
	Data d'inici des de: <input type="date" name="fechaDesde" value="${param.fechaDesde}"/>
	fins a: <input type="date" name="fechaHasta" value="${param.fechaHasta}"/></p>
	<p>Mode:
	<label><input type="radio" name="modo" value="AND" ${param.modo != 'OR' && param.modo != 'NOT' ? 'checked' : ''}/> Tots els criteris (AND)</label>
	<label><input type="radio" name="modo" value="OR" ${param.modo == 'OR' ? 'checked' : ''}/> Algun criteri (OR)</label>
	<label><input type="radio" name="modo" value="NOT" ${param.modo == 'NOT' ? 'checked' : ''}/> Excloure (NOT)</label>
	<input type="submit" name="submit" value="Buscar"/></p>
</form>
<logic:present name="resultadoExp">
<form action="generarArchivosExpediente.do" method="post">
	<p>Expedients trobats: ${resultadoExp.contador}</p>
	<table border="1">
		<tr><th></th><th>Codi</th><th>Títol</th><th>Descripció</th><th>Interessat</th><th>Data d'inici</th><th>Estat de tramitació</th><th></th></tr>
		<logic:iterate id="exp" name="resultadoExp" property="listaExpedientes">
		<tr><td><input type="checkbox" name="cheke2" value="${exp.codExpediente}"/></td><td>${exp.codExpediente}</td><td>${exp.tituloExpediente}</td>
			<td>${exp.descripcion}</td><td>${exp.codInteresado}</td><td>${exp.fechaRegistroExp}</td><td>${exp.estadoTramitacion}</td>
			<td><a href="detalleExpediente.do?codExpediente=${exp.codExpediente}">Documents</a></td></tr>
		</logic:iterate>
	</table>
	<p><input type="submit" value="Generar CSV dels marcats"/></p>
</form>
</logic:present>
<p><a href="expedientes.do">Expedients</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
