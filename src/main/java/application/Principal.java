/*
 * Entry point that prints "x" joined with a local token string.
 */
package application;

public class Principal {
	
	public static void main(String[] args) {

		String token = "";

		System.out.println("x"+token);
	}
}
