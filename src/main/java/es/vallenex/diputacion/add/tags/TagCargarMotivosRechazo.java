/*
 * JSP tag that publishes a fixed list of four rejection reasons as the "listaMotivos" request
 * attribute.
 */
package es.vallenex.diputacion.add.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class TagCargarMotivosRechazo extends TagSupport {

	private static Logger LOGGER = Logger.getLogger(TagCargarMotivosRechazo.class);

	public int doStartTag() throws JspException {

		try {
			// A new list is built on every invocation, so pages never share one instance.
			List<String> motivos = new ArrayList<String>();
			motivos.add("Motiu del rebuig 1");
			motivos.add("Motiu del rebuig 2");
			motivos.add("Motiu del rebuig 3");
			motivos.add("Otros");
			
			this.pageContext.getRequest().setAttribute("listaMotivos", motivos);
		} catch (Exception e) {
			LOGGER.error("Ha habido un error al la lista de motivos del rechazo", e);
		}

		return super.doStartTag();
	}
}
