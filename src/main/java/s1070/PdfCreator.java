package s1070;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
{
	public static final String DECLARATION_name="s1070";

	//-------------------------------------------
	// tabela de versiuni
	// ultima declaratie este prima in lista.
	//-------------------------------------------
	private static String[] _dateVersionTable={
	"2020-01 P1.0.2 0 2026-03-24",
	};

	public PdfCreator()
	{	
		// Hands the declaration name and version table to the base class when the object is built.
		initialize(DECLARATION_name,_dateVersionTable);
	}
	
	/**
	 * getZipOption
	 */
	public int getZipOption()
	{
		return -1;
	}
}
