/*
 * Picks the PDF builder for the declaration's version and hands the work to it. initialize must
 * run before createPdf, because it sets the package name and the table whose rows hold a start
 * period, a version and a class suffix.
 */
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot
{
	private String declarationName;
	private String[] dateVersionTable;

	public void initialize(String declarationName, String[] dateVersionTable)
	{
		this.declarationName=declarationName;
		this.dateVersionTable=dateVersionTable;
	}

	public abstract int getZipOption();

	/**
	 * alege versiunea dupa perioada declaratiei (prima linie din tabela cu perioada <= a declaratiei)
	 */
	public String createPdf(Info info,
		String pdfFile,
		String xmlFile,
		String attFile)
	{
		if (info._an.equals("")||info._luna.equals("")) return "eroare: declaratia nu are perioada (an_r, luna_r)";
		// Builds a YYYY-MM key: an_r 2025 and luna_r 1 give 2025-01, which then compares correctly
		// as text.
		String period=info._an+"-"+(info._luna.length()<2?"0":"")+info._luna;
		for (String line : dateVersionTable)
		{
			String[] row=line.trim().split("\\s+");
			// The first row whose start is not after the period wins, so rows must run newest
			// first. For 2025-01, a row starting 2025-03 is skipped.
			if (row[0].compareTo(period)>0) continue;
			info._version=row[1];
			try {
				PdfRoot pdf=(PdfRoot)Class.forName(declarationName+".Pdf_v"+row[2]).getDeclaredConstructor().newInstance();
				// A value of -1 from the subclass defers to the version class's own zip option.
				pdf.zipOption=getZipOption()!=-1?getZipOption():pdf.getZipOption();
				return pdf.createPdf(info,pdfFile,xmlFile,attFile);
			} catch(Exception e)
			{
				return "eroare creare PDF: "+e.toString();
			}
		}
		return "eroare: nu exista versiune "+declarationName+" pentru perioada "+period;
	}
} // class PdfCreatorRoot
