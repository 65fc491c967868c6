package org.springframework.web.struts;

import java.io.File;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.actions.DispatchAction;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.util.WebUtils;

/**
 * Abstract convenience class for Struts DispatchActions that wish to obtain a
 * reference to the current root WebApplicationContext on startup.
 * 
 * Like ContextActionSupport, this is a <b>rather imperative base class</b> for
 * Struts actions that wish to eagerly initialize their application context
 * reference.
 * 
 * 
 * @see #setServlet
 * @see #getServletContext
 * @see #getTempDir
 */
public abstract class DispatchActionSupport extends DispatchAction  {

	/**
	 * Set only by setServlet with a non-null servlet, and null until then.
	 */
	private WebApplicationContext webApplicationContext;

	private MessageSourceAccessor messageSourceAccessor;


	/**
	 * Actually sets the servlet instance for the action, which is also
	 * responsible for finding the root WebApplicationContext.
	 * <p>
	 * Be sure to invoke <code>super.setServlet</code> as the first line of any
	 * subclass implementation of this method.
	 * <p>
	 * If a subclass wishes to provide imperative support to all subclass
	 * initialization, it can always override the <code>onInit</code> method.
	 * 
	 * @param actionServlet
	 *            the containing servlet for this action
	 */
	public void setServlet(ActionServlet actionServlet) {
		// Runs first so the base action holds the servlet before the context lookup and onInit.
		super.setServlet(actionServlet);
		// A null servlet marks teardown. Only onDestroy runs then, and the context and accessor
		// fields keep their earlier values.
		if (actionServlet != null) {
			// The context and the accessor are set before onInit, so overrides of onInit can call
			// getWebApplicationContext and getMessageSourceAccessor.
			this.webApplicationContext = initWebApplicationContext(actionServlet);
			this.messageSourceAccessor = new MessageSourceAccessor(this.webApplicationContext);
			onInit();
		} else {
			onDestroy();
		}
	}


	/**
	 * Find the WebApplicationContext for this action.
	 * 
	 * @param actionServlet
	 *            the containing servlet for this action
	 * @return the WebApplicationContext
	 * @throws IllegalStateException
	 *             if the context is unavailable
	 */
	protected WebApplicationContext initWebApplicationContext(ActionServlet actionServlet)
			throws IllegalStateException {

		// No ModuleConfig is passed, so the lookup is not tied to any Struts module.
		return DelegatingActionUtils.findRequiredWebApplicationContext(actionServlet, null);
	}

	/**
	 * Return the current WebApplicationContext.
	 * 
	 * @return the WebApplicationContext
	 */
	protected final WebApplicationContext getWebApplicationContext() {
		return this.webApplicationContext;
	}

	/**
	 * Return a MessageSourceAccessor for the application context used by this
	 * object, for easy message access.
	 * 
	 * @return Returns the messageSourceAccessor.
	 */
	protected final MessageSourceAccessor getMessageSourceAccessor() {
		return this.messageSourceAccessor;
	}

	/**
	 * Return the current servlet context.
	 * 
	 * @return the ServletContext
	 */
	protected final ServletContext getServletContext() {
		// Throws NullPointerException if called before setServlet has received a non-null servlet.
		return this.webApplicationContext.getServletContext();
	}

	/**
	 * Return the current temp directory, as provided by the servlet container.
	 * 
	 * @return the File representing the temp directory
	 * @throws IllegalArgumentException
	 *             in case of no ServletContext
	 */
	protected final File getTempDir() {
		return WebUtils.getTempDir(getServletContext());
	}

	/**
	 * Subclasses may override this for custom initialization behavior. Gets
	 * called after initialization of the context properties.
	 * <p>
	 * Note: Do not perform context lookups within custom implementations of
	 * this method. Perform such lookups in <code>initWebApplicationContext</code>.
	 * 
	 * @see #getWebApplicationContext
	 * @see #getServletContext
	 */
	protected void onInit() {
		// default implementation is empty
	}

	/**
	 * Subclasses may override this for custom cleanup behavior.
	 */
	protected void onDestroy() {
		// default implementation is empty
	}

}
