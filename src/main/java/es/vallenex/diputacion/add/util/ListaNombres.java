package es.vallenex.diputacion.add.util;

/**
 *
 * Enumerado de nombres de listas.
 *
 *
 */
public enum ListaNombres {


    /** Lista usada para almacenar el usuario logado en la aplicacion. **/
    UsuarioLogado{
        // The returned name is the key the list is stored under; UsuarioLogado's value equals
        // UtilidadesCronos.NombreUsuarioBean.
        public String getDescripcion(){
            return "usuarioLogado";
        }
    },

    /** Lista usada para almacenar el dia de ejecucion de la aplicacion. **/
    Dia{
        public String getDescripcion(){
            return "dia";
        }
    },

    /** Lista usada para almacenar las aplicaciones economicas. **/
    ListaAplicacionEconomica{
        public String getDescripcion(){
            return "aplicacionEconomica";
        }
    },

    /** Lista usada para almacenar las unidades organizativas. **/
    ListaUnidades{
        // Several names differ from the constant's name (ListaUnidades stores under
        // "listadoUnidades"), so callers must use getDescripcion(), not name().
        public String getDescripcion(){
            return "listadoUnidades";
        }
    },

    /** Lista usada para almacenar los proyectos. **/
    ListaProyecto{
        public String getDescripcion(){
            return "listadoProyecto";
        }
    },

    /** Lista usada para almacenar los proyectos especiales de EVS cacheados**/
    ListaProyectoEspecialEVSCache{
        public String getDescripcion(){
            return "listaProyectoEspecialEVSCache";
        }
    },

    /** Lista usada para almacenar los proyectos especiales de TCP cacheados**/
    ListaProyectoEspecialTCPCache{
        public String getDescripcion(){
            return "listaProyectoEspecialTCPCache";
        }
    },

    /** Lista usada para almacenar los roles. **/
    ListaRoles{
        public String getDescripcion(){
            return "listadoRoles";
        }
    },

    /** Lista usada para almacenar los usuarios. **/
    ListaUsuarios{
        public String getDescripcion(){
            return "listadoUsuarios";
        }
    },
    /** Atributo para almacena un usuario buscado **/
    UsuarioBuscado{
        public String getDescripcion(){
            return "usuarioBuscado";
        }
    },
    /** Campo Contrasena usado en algunas pantallas**/
    Contrasena
    {
        public String getDescripcion(){
            return "contrasena";
        }
    };

    /**
     * Unlike getDescription() below, this is the method every constant implements and callers
     * should use.
     */
    public abstract String getDescripcion();

    /**
     * Sin implementar: lanza siempre UnsupportedOperationException.
     *
     * @return
     */
    public String getDescription() {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
