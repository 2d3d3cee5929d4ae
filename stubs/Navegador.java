// Stand-in for the payment page: each input line ("metodo argumentos") calls App.
import application.App;
import java.lang.reflect.Method;
import java.util.*;

public class Navegador {

	public static void main(String[] args) throws Exception {
		App app = new App();
		app.init();
		Scanner entrada = new Scanner(System.in);
		while (entrada.hasNextLine()) {
			String[] partes = entrada.nextLine().split(" ");
			for (Method metodo : App.class.getMethods()) {
				if (metodo.getName().equals(partes[0])) {
					System.out.println(metodo.invoke(app, (Object[]) Arrays.copyOfRange(partes, 1, partes.length)));
				}
			}
		}
		System.exit(0);
	}
}
