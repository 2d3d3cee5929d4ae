// Stand-in for the centro de pagos' answer.
package mx.com.teclo.siidf.centrodepagos.mit.vo;

public class TransaccionVO {

	public static class Respuesta {
		String message;

		public String getMessage() {
			return message;
		}
	}

	private Respuesta respuesta = new Respuesta();

	public TransaccionVO() {
	}

	public TransaccionVO(String message) {
		respuesta.message = message;
	}

	public Respuesta getRespuesta() {
		return respuesta;
	}
}
