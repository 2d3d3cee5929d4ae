/*
 * Exposes a card-payment transaction service to browser JavaScript as applet methods that each
 * return the service's result as a JSON string built by Jackson. appendToken must run before any
 * other call, since it creates the service the others use. leerTarjeta resets the charge flag and
 * starts a 50-second timer. If realizarCobro has not set the flag by then, the timer thread
 * cancels the read and calls the page function cancelaPorTimeOut with the result message.
 */
package application;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.applet.Applet;
import java.util.Timer;
import java.util.TimerTask;

import mx.com.teclo.siidf.centrodepagos.mit.vo.TransaccionVO;
import mx.com.teclo.siidf.centrodepagos.transaction.TransaccionService;

import netscape.javascript.JSObject;

public class App extends Applet {

	private static final long serialVersionUID = 1L;

	private TransaccionService transaccion;
	private TransaccionVO respuesta;
	private ObjectMapper mapper;
	private String response;
	/**
	 * Seconds before an unfinished card read is cancelled; converted to milliseconds when the
	 * timer is scheduled.
	 */
	private int timeOutSec = 50;
	/**
	 * Written by the applet call methods and read by the timer thread, so a charge made before the
	 * delay ends stops the timeout cancellation.
	 */
	private boolean isCobroRealizado = false;
	private Timer timer;
			
    @Override
    public void init() {
    	mapper = new ObjectMapper();
    }

    
    public void appendToken(String token) {
    	transaccion = new TransaccionService(token);
    	respuesta = new  TransaccionVO();
    }
    
    public String leerTarjeta(String monto, String referencia) {
		isCobroRealizado = false;
    	respuesta = transaccion.leerTarjeta(monto, "MXN", referencia);
    	try {
			response = mapper.writeValueAsString(respuesta);
			// The timer is scheduled only when serialization succeeds; if it fails, the previously
			// stored response is returned.
			initTimerCancelaLectura(); // Temporizador para cancelar la lectura
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
    	return response;
    }
    
    public String cancelarLectura() {
    	respuesta =  transaccion.cancelaLecturaUsuario();
    	try {
			response = mapper.writeValueAsString(respuesta);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
    	return response;	
    }
    
    public String realizarCobro() {
    	isCobroRealizado = true;
    	respuesta =  transaccion.realizarCobro();   	
    	try {
			response = mapper.writeValueAsString(respuesta);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
    	return response;
    }
    
    private void initTimerCancelaLectura() {
    	// creación del temporizador
    	if (timer != null) timer.cancel();
    	// Any earlier timer was cancelled above, so only the latest read's timeout can fire.
    	timer = new Timer();
    	// llamada al programador del temporizador
    	timer.schedule(new TimerTask() {
    	      @Override
    	      public void run() {
    	    	if (!isCobroRealizado) {
    		    	cancelForTimeOut();    	    		
    	    	}
    	    }
    	}, timeOutSec * 1000/*delay*/);
    }
    
    private void cancelForTimeOut() {
    	respuesta = transaccion.cancelaLecturaTimeOut();    	 
		JSObject win = JSObject.getWindow(this);
	    // The result message is passed as the single argument to the page's JavaScript function.
	    win.call("cancelaPorTimeOut", new String[] {respuesta.getRespuesta().getMessage()});
    }
}
