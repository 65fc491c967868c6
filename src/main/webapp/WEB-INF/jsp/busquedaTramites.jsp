<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/add-tags" prefix="add" %>
<html>
<head><title>ADD - Cerca de tràmits</title></head>
<body>
<h1>Cerca de tràmits</h1>
<%@ include file="mensajes.jspf" %>
<%-- Els tràmits de l'usuari; si s'han triat tipologia i subtipologia, cargarCombos els redueix als d'aquesta subtipologia --%>
<add:cargarTramites/>
<add:cargarCombos codTipologia="${empty param.codTipologia ? '-1' : param.codTipologia}" codSubtipologia="${empty param.codSubtipologia ? '-2' : param.codSubtipologia}"/>
<form action="busquedaTramites.do" method="post">
	<p>Mode: <select name="modo">
		<option value="AND" ${param.modo == 'AND' ? 'selected' : ''}>Tots els criteris (AND)</option>
		<option value="OR" ${param.modo == 'OR' ? 'selected' : ''}>Algun criteri (OR)</option>
		<option value="NOT" ${param.modo == 'NOT' ? 'selected' : ''}>Diferent de (NOT)</option>
	</select></p>
	<p>Tipologia: <select name="codTipologia"><option value="">--</option>
		<logic:present name="listaTipologia"><logic:iterate id="tip" name="listaTipologia">
		<option value="${tip.codTipologia}" ${tip.codTipologia == param.codTipologia ? 'selected' : ''}>${tip.nombreTipologia}</option>
		</logic:iterate></logic:present></select>
	Subtipologia: <select name="codSubtipologia"><option value="">--</option>
		<logic:present name="listaSubtipologia"><logic:iterate id="sub" name="listaSubtipologia">
		<option value="${sub.codSubtipologia}" ${sub.codSubtipologia == param.codSubtipologia ? 'selected' : ''}>${sub.nombreSubtipologia}</option>
		</logic:iterate></logic:present></select>
	<input type="submit" name="submit" value="Actualitzar llistes"/></p>
	<p>Tràmit: <select name="codigoTramite"><option value="">--</option>
		<logic:present name="listaTramites"><logic:iterate id="tram" name="listaTramites">
		<option value="${tram.codigoTramite}" ${tram.codigoTramite == param.codigoTramite ? 'selected' : ''}>${tram.nombreTramite}</option>
		</logic:iterate></logic:present></select></p>
	<p>Denominació: <input type="text" name="descTramite" value="${param.descTramite}"/>
		Classificació: <input type="text" name="clasificacionArchivo" value="${param.clasificacionArchivo}"/>
		Família: <input type="text" name="familia" value="${param.familia}"/>
		Subfamília: <input type="text" name="subfamilia" value="${param.subfamilia}"/></p>
	<p>Àrea: <input type="text" name="area" value="${param.area}"/>
		Tema: <input type="text" name="tema" value="${param.tema}"/>
		Administració component: <input type="text" name="administracionComponente" value="${param.administracionComponente}"/>
		Unitat organitzativa de destí: <input type="text" name="codUOrganizativaDestino" value="${param.codUOrganizativaDestino}"/></p>
	<input type="submit" name="submit" value="Buscar"/>
</form>
<logic:present name="resultadoTram">
<h2>Resultats: ${resultadoTram.contador}</h2>
<form action="generarArchivosTramites.do" method="post">
<table border="1">
	<tr><th></th><th>Codi</th><th>Nom</th><th>Descripció</th><th>Classificació</th><th>Subtipologia</th><th>Tipologia</th></tr>
	<logic:iterate id="tram" name="resultadoTram" property="listaTramites">
	<tr><td><input type="checkbox" name="cheke2" value="${tram.codigoTramite}"/></td><td>${tram.codigoTramite}</td><td>${tram.nombreTramite}</td>
		<td>${tram.descTramite}</td><td>${tram.clasificacionArchivo}</td>
		<td>${tram.subtipologia.nombreSubtipologia}</td><td>${tram.tipologia.nombreTipologia}</td></tr>
	</logic:iterate>
</table>
<input type="submit" value="Generar fitxer CSV"/>
</form>
</logic:present>
<p><a href="menu.do">Menú</a></p>
</body>
</html>
