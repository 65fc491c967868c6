<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>ADD - Tràmits</title></head>
<body>
<h1>Tràmits</h1>
<%@ include file="mensajes.jspf" %>
<p>Tipologia gestionable: ${tipologiaGestionable.codTipologia} - ${tipologiaGestionable.nombreTipologia}</p>
<form action="bajaTramites.do" method="post">
<table border="1">
	<tr><th></th><th>Codi</th><th>Nom</th><th>Descripció</th><th>Subtipologia</th><th>Tipologia</th></tr>
	<logic:iterate id="fila" name="listaTramites">
	<tr><td><input type="checkbox" name="cheke2" value="${fila.tramite.codigoTramite}"/></td><td>${fila.tramite.codigoTramite}</td>
		<td>${fila.tramite.nombreTramite}</td><td>${fila.tramite.descTramite}</td>
		<td>${fila.subtipologia.nombreSubtipologia}</td><td>${fila.tipologia.nombreTipologia}</td></tr>
	</logic:iterate>
</table>
<input type="submit" value="Donar de baixa"/>
</form>
<h2>Alta de tràmit</h2>
<form action="altaTramiteAjax.do" method="post">
	<p>Subtipologia: <select name="codSubtipologia"><option value="">--</option>
		<logic:iterate id="sub" name="listaSubtipologiasGestionables"><option value="${sub.codSubtipologia}">${sub.nombreSubtipologia}</option></logic:iterate>
	</select></p>
	<%@ include file="camposTramite.jspf" %>
	<input type="submit" value="Donar d'alta"/>
</form>
<h2>Modificació de tràmit</h2>
<form action="modificacionTramiteAjax.do" method="post">
	<p>Tràmit: <select name="codTramite">
		<logic:iterate id="fila" name="listaTramites"><option value="${fila.tramite.codigoTramite}">${fila.tramite.codigoTramite} - ${fila.tramite.nombreTramite}</option></logic:iterate>
	</select></p>
	<p>Subtipologia: <select name="codSubtipologia"><option value="">--</option>
		<logic:iterate id="sub" name="listaSubtipologiasGestionables"><option value="${sub.codSubtipologia}">${sub.nombreSubtipologia}</option></logic:iterate>
	</select></p>
	<%@ include file="camposTramite.jspf" %>
	<input type="submit" value="Modificar"/>
</form>
<p><a href="cargaTramitesAjax.do">Tràmits (JSON)</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
