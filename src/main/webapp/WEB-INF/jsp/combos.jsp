<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/add-tags" prefix="add" %>
<html>
<head><title>ADD - Nou expedient</title></head>
<body>
<h1>Nou expedient</h1>
<%@ include file="mensajes.jspf" %>
<add:cargarCombos codTipologia="${empty comboForm.codTipologia ? '-1' : comboForm.codTipologia}" codSubtipologia="${empty comboForm.codSubtipologia ? '-2' : comboForm.codSubtipologia}"/>
<form action="combos.do" method="post">
	<p>Tipologia: <select name="codTipologia"><option value="-1">-- Trieu --</option>
		<logic:present name="listaTipologia"><logic:iterate id="tip" name="listaTipologia">
		<option value="${tip.codTipologia}" ${tip.codTipologia == comboForm.codTipologia ? 'selected' : ''}>${tip.nombreTipologia}</option>
		</logic:iterate></logic:present></select>
	Subtipologia: <select name="codSubtipologia"><option value="-2">-- Trieu --</option>
		<logic:present name="listaSubtipologia"><logic:iterate id="sub" name="listaSubtipologia">
		<option value="${sub.codSubtipologia}" ${sub.codSubtipologia == comboForm.codSubtipologia ? 'selected' : ''}>${sub.nombreSubtipologia}</option>
		</logic:iterate></logic:present></select>
	<input type="submit" value="Triar"/></p>
</form>
<logic:notEmpty name="listaTramites">
<h2>Dades de l'expedient (resposta JSON)</h2>
<form action="creacionExpedienteAjax.do" method="post">
	<input type="hidden" name="codCategoria" value="${comboForm.codTipologia}"/>
	<input type="hidden" name="codSubcategoria" value="${comboForm.codSubtipologia}"/>
	<p>Tràmit: <select name="codTramite"><logic:iterate id="tra" name="listaTramites">
		<option value="${tra.codigoTramite}">${tra.nombreTramite}</option></logic:iterate></select>
	Títol: <input type="text" name="tituloExpediente"/> Tipus: <input type="text" name="tipoExpediente"/>
	Descripció: <input type="text" name="descripcion"/> Observacions: <input type="text" name="observaciones"/></p>
	<p>Estat: <input type="text" name="codEstado" value="3" size="3"/> Unitat organitzativa: <input type="text" name="codUorganizativa" value="1" size="3"/>
	Publicitat: <select name="publicidad"><option value="S">Sí</option><option value="N">No</option></select>
	Protecció de dades: <input type="text" name="nivelProtecDatos" value="Baix"/>
	Data d'inici (dd/mm/aaaa): <input type="text" name="fechaRegistroExp"/></p>
	<p>Interessat: nom <input type="text" name="nombreInteresado"/> cognoms <input type="text" name="apellido1Interesado"/> <input type="text" name="apellido2Interesado"/>
	DNI <input type="text" name="dniInteresado"/> telèfon <input type="text" name="telefonoInteresado"/> correu <input type="text" name="emailInteresado"/>
	adreça <input type="text" name="direccionInteresado"/></p>
	<p>Representant: nom <input type="text" name="nombreRepresentante"/> cognoms <input type="text" name="apellido1Representante"/> <input type="text" name="apellido2Representante"/>
	DNI <input type="text" name="dniRepresentante"/> telèfon <input type="text" name="telefonoRepresentante"/> correu <input type="text" name="emailRepresentante"/>
	adreça <input type="text" name="direccionRepresentante"/></p>
	<p>Tramitació: <select name="codHistoricoTramitacion"><option value="3">Reobrir</option><option value="4">Tancat</option></select>
	data (dd/mm/aaaa) <input type="text" name="fechaRegistro"/>
	<input type="submit" value="Crear"/></p>
</form>
</logic:notEmpty>
<p><a href="expedientes.do">Expedients</a> | <a href="menu.do">Menú</a></p>
</body>
</html>
