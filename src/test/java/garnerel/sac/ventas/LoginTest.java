package garnerel.sac.ventas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoginTest extends AppTestBase {
	@Test
	public void knownUserReachesTheMenu() throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		assertEquals("S01", csistema._suc_codigo);
		assertEquals("SUCURSAL CENTRO", csistema._suc_nombre);
	}
}
