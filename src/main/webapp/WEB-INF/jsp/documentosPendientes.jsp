<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/add-tags" prefix="add" %>
<html>
<head><title>ADD - Documents pendents</title>
<script type="text/javascript">
<%-- rechazarAsentamientoAjax no respon res si ha anat bé: es torna a mostrar la pàgina; si no, la del missatge --%>
function rebutjar(form) {
	var peticion = new XMLHttpRequest();
	peticion.onload = function () {
		if (peticion.responseText.trim() == "") {
			location.reload();
		} else {
			document.open();
			document.write(peticion.responseText);
			document.close();
		}
	};
	peticion.open("POST", form.action);
	peticion.send(new URLSearchParams(new FormData(form)));
	return false;
}
</script>
</head>
<body>
<h1>Documents pendents</h1>
<%@ include file="mensajes.jspf" %>
<add:cargarUnidades/>
<add:cargarMotivosRechazo/>
<logic:present name="codUOrganizativa"><p>Unitat seleccionada: ${codUOrganizativa}</p></logic:present>
<form action="recuperacionAsentamiento.do" method="post">
	<p>Document pendent: <input type="text" name="idAsentamiento"/> <input type="submit" value="Comprovar"/></p>
</form>
<logic:present name="listaUnidades"><logic:iterate id="unidad" name="listaUnidades">
<h2><a href="documentosPendientes.do?codUOrganizativa=${unidad.codUOrganizativa}">${unidad.nombreUOrganizativa}</a> (${unidad.contador} assentaments pendents)</h2>
<table border="1">
	<tr><th>Codi</th><th>Assumpte</th><th>Data de registre</th><th>Interessat</th><th>Expedient</th><th>Rebuig</th><th></th></tr>
	<logic:iterate id="asentamiento" name="unidad" property="asentamientos">
	<tr>
		<td>${asentamiento.codAsentamiento}</td>
		<td>${asentamiento.asunto}</td>
		<td>${asentamiento.fechaRegistro}</td>
		<td>${asentamiento.codInteresado}</td>
		<td><form action="guardarAsentamientoAjax.do" method="post">
			<input type="hidden" name="codAsentamiento" value="${asentamiento.codAsentamiento}"/>
			<input type="text" name="codExpediente" value="${asentamiento.codExpediente}" size="6"/>
			<input type="submit" value="Vincular"/>
		</form></td>
		<td><form action="rechazarAsentamientoAjax.do" method="post" onsubmit="return rebutjar(this)">
			<input type="hidden" name="codAsentamiento" value="${asentamiento.codAsentamiento}"/>
			<select name="motivoRechazo">
			<logic:iterate id="motivo" name="listaMotivos"><option value="${motivo}">${motivo}</option></logic:iterate>
			</select>
			<input type="submit" value="Rebutjar"/>
		</form></td>
		<td><a href="consultaAsentamientoAjax.do?codAsentamiento=${asentamiento.codAsentamiento}">Consultar</a></td>
	</tr>
	</logic:iterate>
</table>
</logic:iterate></logic:present>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
