package es.vallenex.diputacion.add.modelo;

/**
 * Elemento expediente expandido.
 *
 * <br>
 * <br>
 */
public class ExpedienteExpandido extends Expediente
{
	/**
	 * All three are created eagerly, so the getters and the delegating search getters work on a
	 * new instance.
	 */
	private Persona representante = new Persona();
    private OpcionesBusqueda opciones = new OpcionesBusqueda();
    private HistoricoTramitacion historicoTramitacion = new HistoricoTramitacion();

    /**
     * @param representante
     *            the representante to set
     */
    public void setRepresentante( Persona representante )
    {
        this.representante = representante;
    }

    /**
     * @return the representante
     */
    public Persona getRepresentante()
    {
        return representante;
    }

    /**
     * @param historicoTramitacion
     *            the historicoTramitacion to set
     */
    public void setHistoricoTramitacion( HistoricoTramitacion historicoTramitacion )
    {
        this.historicoTramitacion = historicoTramitacion;
    }

    /**
     * @return the historicoTramitacion
     */
    public HistoricoTramitacion getHistoricoTramitacion()
    {
        return historicoTramitacion;
    }

    /**
     * @param opciones
     *            the opciones to set
     */
    public void setOpciones( OpcionesBusqueda opciones )
    {
        this.opciones = opciones;
    }

    /**
     * @return the opciones
     */
    public OpcionesBusqueda getOpciones()
    {
        return opciones;
    }

    /**
     * @return la palabra clave a buscar
     */
    public String getPalabraClave()
    {
        // Goes through getOpciones(), so an override of that method is used. Throws
        // NullPointerException if opciones was set to null.
        return getOpciones().getPalabraClave();
    }

    /**
     * @return el texto a buscar
     */
    public String getTexto()
    {
        return getOpciones().getTexto();
    }

    public String getFechaDesde()
    {
        // Reads the field directly, unlike getPalabraClave and getTexto, so an override of
        // getOpciones is not used here. The date comes back as an unparsed string.
        return opciones.getFechaDesde();
    }

    public String getFechaHasta()
    {
        return opciones.getFechaHasta();
    }
}
