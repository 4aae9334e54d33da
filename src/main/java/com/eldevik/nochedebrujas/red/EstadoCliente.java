package com.eldevik.nochedebrujas.red;

/**
 * Estado de la Luna de Sangre recibido del servidor en el cliente.
 */
public final class EstadoCliente {
    /** Falso hasta que el servidor anuncie lo contrario. */
    public static volatile boolean lunaDeSangre = false;

    /**
     * Private constructor: the class only holds static state and is never instantiated.
     */
    private EstadoCliente() {}
}
