/*
 * Expects cautaCaen to return code and description for full codes, an entry for prefix 949, and
 * unknown input unchanged.
 */
package s1070;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CaenTest
{
	@Test
	public void cautaCaen()
	{
		assertEquals("9499--Activ.altor org.n.c.a.",Caen.cautaCaen("9499"));
		assertEquals("9491--Activ.ale org.religioase",Caen.cautaCaen("949"));
		assertEquals("9999",Caen.cautaCaen("9999"));
	}
} // class CaenTest
