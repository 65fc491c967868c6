/*
 * Lists the comparison conditions a filter can use, and each constant gives a display name equal
 * to its own constant name plus the operator text for it. getOrdinal turns a condition name back
 * into its position in the declaration order, so the numbers it returns depend on that order.
 */
package es.vallenex.diputacion.add.util;

public enum TipoCondicion {
    Igual{
        @Override
        public String getNombre(){
            return "Igual";
        }
        @Override
        public String  getOperador(){
            return "=";
        }
    },Distinto{
        @Override
        public String getNombre(){
            return "Distinto";
        }
        @Override
        public String  getOperador(){
            return "!=";
        }
    },Mayor{
        @Override
        public String getNombre(){
            return "Mayor";
        }
        @Override
        public String  getOperador(){
            return ">";
        }
    },Menor{
        @Override
        public String getNombre(){
            return "Menor";
        }
        @Override
        public String  getOperador(){
            return "<";
        }
    },MayorIgual{
        @Override
        public String getNombre(){
            return "MayorIgual";
        }
        @Override
        public String  getOperador(){
            return ">=";
        }
    },MenorIgual{
        @Override
        public String getNombre(){
            return "MenorIgual";
        }
        @Override
        public String  getOperador(){
            return "<=";
        }
    },Parecido{
        @Override
        public String getNombre(){
            return "Parecido";
        }
        @Override
        public String  getOperador(){
            return "like";
        }
    },IgualParecido{
        @Override
        public String getNombre(){
            return "IgualParecido";
        }
        @Override
        public String  getOperador(){
            return "";
        }
    }
    ,In{
    @Override
    public String getNombre(){
        return "In";
    }
    @Override
    public String  getOperador(){
        return "IN";
    }
};

    public abstract String getNombre();
    public abstract String  getOperador();

/**
 * Matches the exact, case-sensitive constant name through toString, which no constant overrides.
 * For example, "Mayor" returns 2 and "MenorIgual" returns 5, and moving or inserting a constant
 * shifts these numbers.
 */
public static int getOrdinal(String nombreCondicion) {
        for (TipoCondicion tipoCondicion : TipoCondicion.values()) {
            if (tipoCondicion.toString().equals(nombreCondicion)) {
                return tipoCondicion.ordinal();
            }
        }
        // Reached for an unknown name, for a name in other case such as "mayor", and for null,
        // since equals(null) is false for every constant.
        throw new UnsupportedOperationException("El tipo de condicion no existe");
    }
}
