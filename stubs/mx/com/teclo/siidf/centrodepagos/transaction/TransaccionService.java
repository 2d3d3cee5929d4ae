// Stand-in for the centro de pagos client (MIT pinpad and payments).
package mx.com.teclo.siidf.centrodepagos.transaction;

import mx.com.teclo.siidf.centrodepagos.mit.vo.TransaccionVO;

public class TransaccionService {

	private String lectura;

	public TransaccionService(String token) {
	}

	public TransaccionVO leerTarjeta(String monto, String moneda, String referencia) {
		lectura = monto + " " + moneda + " ref. " + referencia;
		return new TransaccionVO("Lectura: " + lectura);
	}

	public TransaccionVO realizarCobro() {
		return termina("Cobro: ");
	}

	public TransaccionVO cancelaLecturaUsuario() {
		return termina("Cancelada por el usuario: ");
	}

	public TransaccionVO cancelaLecturaTimeOut() {
		return termina("Cancelada por tiempo: ");
	}

	private TransaccionVO termina(String mensaje) {
		mensaje = lectura == null ? "Sin lectura" : mensaje + lectura;
		lectura = null;
		return new TransaccionVO(mensaje);
	}
}
