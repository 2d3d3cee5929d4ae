/*
 * Drives App against the stub payment service, with standard output redirected into one shared
 * buffer so that calls printed by the stub browser window can be checked. Each test uses its own
 * references to find its lines there.
 */
package application;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class AppTest {

	static ByteArrayOutputStream salida = new ByteArrayOutputStream();

	static {
		System.setOut(new PrintStream(salida));
	}

	App leida(String referencia) {
		App app = new App();
		app.init();
		app.appendToken("T");
		app.leerTarjeta("5", referencia);
		return app;
	}

	@Test
	public void cobra() {
		// The expected text is the stub's "Cobro: " prefix followed by amount, currency and
		// reference.
		assertTrue(leida("R1").realizarCobro().contains("Cobro: 5 MXN ref. R1"));
	}

	@Test
	public void cancela() {
		assertTrue(leida("R2").cancelarLectura().contains("usuario: 5 MXN ref. R2"));
	}

	@Test
	public void cancelaSinCobroEn50s() throws Exception {
		leida("R3").realizarCobro();
		leida("R4");
		App app = leida("R5");
		app.cancelarLectura();
		Thread.sleep(2000);
		app.leerTarjeta("5", "R6");
		// The two waits add up to 51 s. R4, read but never charged or cancelled, is past 50 s by
		// then, while R6, read 49 s earlier, must still be chargeable.
		Thread.sleep(49000);
		assertTrue(salida.toString().contains("cancelaPorTimeOut[Cancelada por tiempo: 5 MXN ref. R4]"));
		assertFalse(salida.toString().contains("R3"));
		assertTrue(app.realizarCobro().contains("Cobro"));
	}

	@Test
	public void principal() {
		Principal.main(null);
		assertTrue(salida.toString().contains("x\n"));
	}
}
