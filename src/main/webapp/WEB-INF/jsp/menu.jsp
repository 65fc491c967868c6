<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>ADD - Menú</title></head>
<body>
<h1>ADD - Menú principal</h1>
<p>Usuari: ${usuario.nombre}</p>
<%@ include file="mensajes.jspf" %>
<h2>Administració</h2>
<ul>
	<li><a href="administracionGestionUsuarios.do">Usuaris</a></li>
	<li><a href="administracion.do">Unitats organitzatives</a></li>
	<li><a href="administracionUO.do">Usuaris de les unitats organitzatives</a></li>
	<li><a href="administracionGestionTramites.do">Tràmits</a></li>
	<li><a href="administracionTramite.do">Usuaris dels tràmits</a></li>
	<li><a href="administracionCombos.do">Combos</a></li>
	<li><a href="administracionEdicionEtiquetas.do">Edició d'etiquetes</a></li>
	<li><a href="cargaEntidadAjax.do">Entitats (JSON)</a></li>
</ul>
<h2>Expedients i documents</h2>
<ul>
	<li><a href="combos.do">Nou expedient (tipologia, subtipologia i tràmit)</a></li>
	<li><a href="expedientes.do">Expedients</a></li>
	<li><a href="busquedaExpediente.do">Cerca d'expedients</a></li>
	<li><a href="busquedaTramites.do">Cerca de tràmits</a></li>
	<li><a href="documentosPendientes.do">Documents pendents</a></li>
	<li><a href="busquedaDocumentosPendientes.do">Cerca de documents pendents</a></li>
	<li><a href="busquedaDocumentos.do">Cerca de documents</a></li>
</ul>
<p><a href="index.do">Sortir</a></p>
</body>
</html>
