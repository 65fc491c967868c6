/*
 * Fixed set of seven roles, each constant overriding getCodigo and getDescripcion to return its
 * own number and its own name. Codes run 1 to 7 in declaration order, and each description equals
 * the constant's name. buscar maps a stored number back to a constant by scanning values(), and
 * crearRol uses that lookup to build a Rol with both code and description filled in.
 */
package es.vallenex.diputacion.add.modelo;

public enum Roles {

    AdministradorGeneral {
       
        @Override
        public long getCodigo() {
            
            return 1;
        }
        @Override
        public String getDescripcion() {
            
            return "AdministradorGeneral";
        } 
    },
    AdministradorUnidad {
        
        @Override
        public long getCodigo() {
            
            return 2;
        }
        @Override
        public String getDescripcion() {
            
            return "AdministradorUnidad";
        } 
    },
    UsuariosUnidad {
        
        @Override
        public long getCodigo() {
            
            return 3;
        }
        @Override
        public String getDescripcion() {
            
            return "UsuariosUnidad";
        } 
    },
    TramitadoresPagos {
        
        @Override
        public long getCodigo() {
            
            return 4;
        }
        @Override
        public String getDescripcion() {
            
            return "TramitadoresPagos";
        } 
    },
    ConsultorUnidades {
        
        @Override
        public long getCodigo() {
            
            return 5;
        }
        @Override
        public String getDescripcion() {
            
            return "ConsultorUnidades";
        } 
    },
    ConsultorGeneral {
        
        @Override
        public long getCodigo() {
            
            return 6;
        }
        @Override
        public String getDescripcion() {
            
            return "ConsultorGeneral";
        } 
    },
    ConsultorDesbloqueador {
        
        @Override
        public long getCodigo() {
            
            return 7;
        }
        @Override
        public String getDescripcion() {
            
            return "ConsultorDesbloqueador";
        } 
    };
    
    /**
     * Codes are unique, so buscar can return the first match.
     */
    public abstract long getCodigo();
    
    public abstract String getDescripcion();
    
    /**
     * Linear scan over the seven values; any code outside 1 to 7, such as 0 or 8, returns null
     * instead of throwing.
     */
    public static Roles buscar(long buscado) {
        for ( Roles actual : Roles.values() ) 
            if ( actual.getCodigo() == buscado ) return actual;
        return null;
    }
    
    /**
     * crearRol(3) gives a Rol with number 3 and description UsuariosUnidad; an unknown code makes
     * buscar return null, so getDescripcion throws NullPointerException and no Rol is returned.
     */
    public static Rol crearRol(long buscado) {
    	Rol rol = new Rol();
    	rol.setNumeroROL(buscado);
    	rol.setDescripcion(Roles.buscar(buscado).getDescripcion());
    	return rol;
    }
}
