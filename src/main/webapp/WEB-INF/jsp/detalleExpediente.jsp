<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Documents de l'expedient</title></head>
<body>
<h1>Documents de l'expedient ${empty codExpediente ? param.codExpediente : codExpediente}</h1>
<%@ include file="mensajes.jspf" %>
<table border="1">
	<tr><th>Codi</th><th>Títol</th><th>Data</th><th>Productor</th><th>Suport</th><th>Objectes digitals</th><th></th></tr>
	<logic:present name="listaDocumentos"><logic:iterate id="doc" name="listaDocumentos">
	<tr><td>${doc.codDocumento}</td><td>${doc.tituloDocumento}</td><td>${doc.fechaDocumento}</td><td>${doc.productor}</td><td>${doc.soporte}</td>
		<td><logic:iterate id="obj" name="doc" property="objetosDigitales">${obj.nombreFichero} (${obj.formatoFichero}, ${obj.naturaleza})<br/></logic:iterate></td>
		<td><form action="eliminarDocumento.do" method="post"><input type="hidden" name="codDocumento" value="${doc.codDocumento}"/>
			<input type="hidden" name="codExpediente" value="${doc.codExpediente}"/><input type="submit" value="Eliminar"/></form></td></tr>
	</logic:iterate></logic:present>
</table>

<h2>Nou subexpedient (resposta JSON)</h2>
<form action="altaSubExpedienteAjax.do" method="post">
	<input type="hidden" name="codExpediente" value="${param.codExpediente}"/>
	<p>Carpeta: <input type="text" name="nombreCarpeta"/> Títol: <input type="text" name="tituloSubExpediente"/>
	Tipus: <input type="text" name="tipoSubExpediente"/> Descripció: <input type="text" name="descSubExpediente"/>
	Publicitat: <select name="publicidad"><option value="N">No</option><option value="S">Sí</option></select>
	<input type="submit" value="Crear"/></p>
</form>

<h2>Modificar l'expedient (resposta JSON)</h2>
<p>Els codis de l'interessat i del representant són a les <a href="consultaExpedientesCodigoAjax.do?codExpediente=${param.codExpediente}">dades de l'expedient (JSON)</a>.</p>
<form action="modificacionExpedienteAjax.do" method="post">
	<input type="hidden" name="codExpediente" value="${param.codExpediente}"/>
	<input type="hidden" name="codExpedienteHistorico" value="${param.codExpediente}"/>
	<input type="hidden" name="codUsuario" value="${usuario.codigo}"/>
	<p>Títol: <input type="text" name="tituloExpediente"/> Tipus: <input type="text" name="tipoExpediente"/>
	Descripció: <input type="text" name="descripcion"/> Observacions: <input type="text" name="observaciones"/></p>
	<p>Estat: <input type="text" name="codEstado" size="3"/> Unitat organitzativa: <input type="text" name="codUorganizativa" size="3"/>
	Publicitat: <select name="publicidad"><option value="S">Sí</option><option value="N">No</option></select>
	Protecció de dades: <input type="text" name="nivelProtecDatos"/>
	Data d'inici (dd/mm/aaaa): <input type="text" name="fechaRegistroExp"/> Data final: <input type="text" name="fechaBajaExp"/></p>
	<p>Interessat: codi <input type="text" name="codigoInteresado" size="10"/> nom <input type="text" name="nombreInteresado"/>
	cognoms <input type="text" name="apellido1Interesado"/> <input type="text" name="apellido2Interesado"/> DNI <input type="text" name="dniInteresado"/>
	telèfon <input type="text" name="telefonoInteresado"/> correu <input type="text" name="emailInteresado"/> adreça <input type="text" name="direccionInteresado"/></p>
	<p>Representant: codi <input type="text" name="codigoRepresentante" size="10"/> nom <input type="text" name="nombreRepresentante"/>
	cognoms <input type="text" name="apellido1Representante"/> <input type="text" name="apellido2Representante"/> DNI <input type="text" name="dniRepresentante"/>
	telèfon <input type="text" name="telefonoRepresentante"/> correu <input type="text" name="emailRepresentante"/> adreça <input type="text" name="direccionRepresentante"/></p>
	<p>Tramitació: <select name="codHistoricoTramitacion"><option value="3">Reobrir</option><option value="4">Tancat</option></select>
	data (dd/mm/aaaa) <input type="text" name="fechaRegistro"/>
	<input type="submit" value="Modificar"/></p>
</form>
<p><a href="expedientes.do">Expedients</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
