/*
 * JSP tag that builds three linked dropdown lists (typologies, subtypologies, procedures) from the
 * procedures of the logged-in user and exposes them as request attributes. Each procedure is first
 * enriched with its subtypology and typology, and the lists are then derived from it without
 * duplicates. How many lists are published depends on the codTipologia and codSubtipologia
 * attributes. Any failure is logged and swallowed, so the page still renders.
 */
package es.vallenex.diputacion.add.tags;

import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.ComboForm;
import es.vallenex.diputacion.add.util.UtilidadesCronos;
import es.vallenex.diputacion.add.web.struts.LoginAction;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class TagCargarCombos extends TagSupport {

	private String codTipologia;

	private String codSubtipologia;

	public String getCodTipologia() {
		return codTipologia;
	}

	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}

	public String getCodSubtipologia() {
		return codSubtipologia;
	}

	public void setCodSubtipologia(String codSubtipologia) {
		this.codSubtipologia = codSubtipologia;
	}

	private static Logger LOGGER = Logger.getLogger(TagCargarCombos.class);

	@SuppressWarnings("unchecked")
	public int doStartTag() throws JspException {

		try {

			// The DAOs are looked up from the Spring context on every tag invocation, not
			// injected.
			TramiteDao tramiteDAO = UtilidadesCronos.getContextoSpring().getBean("tramiteDAO", TramiteDao.class);

			SubtipologiaDao subtipologiaDAO = UtilidadesCronos.getContextoSpring().getBean("subtipologiaDAO",
					SubtipologiaDao.class);

			TipologiaDao tipologiaDAO = UtilidadesCronos.getContextoSpring().getBean("tipologiaDAO", TipologiaDao.class);

			// If no user is in the session, usuario.getCodigo() throws, the catch block logs it
			// and no list is published.
			Usuario usuario = (Usuario) pageContext.getSession().getAttribute(LoginAction.USUARIO);

			ComboForm comboForm = new ComboForm();
			comboForm.setCodSubtipologia(codSubtipologia);
			comboForm.setCodTipologia(codTipologia);
			
			// monto el combo de tipologia

			List<Tramite> tramites = tramiteDAO.consultarTramitesUsuario(usuario.getCodigo());

			// This enrichment must run before the lists below, which read getTipologia and
			// getSubtipologia; a null subtypology makes the next line throw and aborts the whole
			// tag.
			for (Tramite tramite : tramites) {
				Subtipologia subtipologia = subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
				tramite.setSubtipologia(subtipologia);
				Tipologia tipologia = tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
				tramite.setTipologia(tipologia);
			}

		
			List<Tipologia> listaTipologia = new ArrayList<Tipologia>();
			for (Tramite tramite : tramites) {
				Tipologia nuevaTipologia = tramite.getTipologia();
				// indexOf relies on Tipologia.equals, keeping the first-seen order; each check
				// scans the list, so the cost grows quadratically with the number of procedures.
				if (listaTipologia.indexOf(nuevaTipologia) == -1) {
					listaTipologia.add(nuevaTipologia);
				}
			}
			
			// Lists dependent on the selection are built only when both codes were passed to the
			// tag; otherwise only listaTipologia is published.
			if (this.getCodTipologia() != null && this.getCodSubtipologia() != null) {
			
				// With both codes set and neither equal to its literal ("-1", "-2"), all three
				// lists are built; e.g. tipology "5" with subtypology "-2" falls to the else-if
				// and yields subtypologies of tipology "5" but no procedure list.
				if (!this.getCodTipologia().equals("-1") && !this.getCodSubtipologia().equals("-2")) {
					// monto el combo de subtipologia otra vez.
					
					List<Subtipologia> listaSubtipologia = new ArrayList<Subtipologia>();
					for (Tramite tramite : tramites) {
						Subtipologia nuevaSubtipologia = tramite.getSubtipologia();
						// Subtypologies are limited to procedures whose typology code equals the
						// selected one.
						if (listaSubtipologia.indexOf(nuevaSubtipologia) == -1 && tramite.getTipologia().getCodTipologia().
								equals(this.getCodTipologia())) {
							listaSubtipologia.add(nuevaSubtipologia);
						}
					}
					// combo de tramites:
					
					List<Tramite> listaTramites = new ArrayList<Tramite>();
					for (Tramite tramite : tramites) {
						// Only procedures whose subtypology code matches the selection are kept,
						// with duplicates dropped by Tramite.equals.
						if (listaTramites.indexOf(tramite) == -1 && tramite.getSubtipologia().getCodSubtipologia().
								equals(this.getCodSubtipologia())) {
							listaTramites.add(tramite);
						}
					}
					
					this.pageContext.getRequest().setAttribute("listaSubtipologia", listaSubtipologia);
					this.pageContext.getRequest().setAttribute("listaTipologia", listaTipologia);
					this.pageContext.getRequest().setAttribute("listaTramites", listaTramites);
					// comboForm carries the selected codes back to the page so the dropdowns can
					// show them selected.
					this.pageContext.getRequest().setAttribute("comboForm", comboForm);
				} else if (!this.getCodTipologia().equals("-1")) {
					List<Subtipologia> listaSubtipologia = new ArrayList<Subtipologia>();
					for (Tramite tramite : tramites) {
						Subtipologia nuevaSubtipologia = tramite.getSubtipologia();
						if (listaSubtipologia.indexOf(nuevaSubtipologia) == -1 && tramite.getTipologia().getCodTipologia().
								equals(comboForm.getCodTipologia())) {
							listaSubtipologia.add(nuevaSubtipologia);
						}
					}
					this.pageContext.getRequest().setAttribute("listaSubtipologia", listaSubtipologia);
					this.pageContext.getRequest().setAttribute("listaTipologia", listaTipologia);
					this.pageContext.getRequest().setAttribute("comboForm", comboForm);
				}
			}
			
			// Setting it again here publishes listaTipologia even when neither branch ran.
			this.pageContext.getRequest().setAttribute("listaTipologia", listaTipologia);
			
		} catch (Exception e) {
			LOGGER.error("Ha habido un error al la lista de combos dependientes", e);
		}

		// TagSupport's default returns SKIP_BODY, so the tag body is never evaluated.
		return super.doStartTag();
	}
}
