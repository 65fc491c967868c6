package es.vallenex.diputacion.add.modelo;

import java.util.Date;

/**
 * Elemento historico.
 *
 * <br><br>
 */
public class Historico
{
    /**
     * Unlike HistoricoTramitacion, this does not implement ObjetoDominio, so it cannot be passed
     * where that type is required.
     */
    private String codHistorico;
    private Date fechaRegistro;
    private String codOperacion;
    private String codUsuario;

    /**
     * @return the codHistorico
     */
    public String getCodHistorico()
    {
        return codHistorico;
    }

    /**
     * @param codHistorico the codHistorico to set
     */
    public void setCodHistorico( String codHistorico )
    {
        this.codHistorico = codHistorico;
    }

    /**
     * @return the fechaRegistro
     */
    public Date getFechaRegistro()
    {
        return fechaRegistro;
    }

    /**
     * @param fechaRegistro the fechaRegistro to set
     */
    public void setFechaRegistro( Date fechaRegistro )
    {
        this.fechaRegistro = fechaRegistro;
    }

    /**
     * @return the codOperacion
     */
    public String getCodOperacion()
    {
        return codOperacion;
    }

    /**
     * @param codOperacion the codOperacion to set
     */
    public void setCodOperacion( String codOperacion )
    {
        this.codOperacion = codOperacion;
    }

    /**
     * @return the codUsuario
     */
    public String getCodUsuario()
    {
        return codUsuario;
    }

    /**
     * @param codUsuario the codUsuario to set
     */
    public void setCodUsuario( String codUsuario )
    {
        this.codUsuario = codUsuario;
    }

}
