// Stand-in for the browser window holding the applet: prints each call.
package netscape.javascript;

import java.applet.Applet;

public class JSObject {

	public static JSObject getWindow(Applet applet) {
		return new JSObject();
	}

	/**
	 * Prints instead of running page JavaScript, unlike the real call, which returns a value.
	 */
	public void call(String funcion, Object[] argumentos) {
		System.out.println(funcion + java.util.Arrays.toString(argumentos));
	}
}
