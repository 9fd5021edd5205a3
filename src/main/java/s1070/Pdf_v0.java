/*
 * Builds the s1070 financial-statement PDF from an Info record. After setParams and createDoc, a
 * non-empty text from createDoc ends the method as an error string. Otherwise labels and fields
 * are drawn top-down with drawParag and drawField. The layout uses position and font defaults
 * (defX, defY, defFontS and others) that the code adjusts between sections. The result is the text
 * from finalizeDoc, or an error message if drawing throws.
 */
package s1070;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{
	String txt="";

	public String createPdf(Info info,
		String pdfFile,
		String xmlFile,
		String attFile)
	{
		setParams(pdfFile,xmlFile,attFile);
		txt=createDoc(false);
		// A null or empty result means document creation succeeded; any other text is returned
		// unchanged as the error.
		if (txt!=null&&!txt.equals("")) return txt;

		try {
			//--- antet
			drawParag(" ",new Object[0]);
			// These defaults are state read by the later draw calls, so each later decrease of
			// defY moves the following rows further down the page.
			defX=40f; defY=820f;
			defH=13f; defW=100f; 
			defFontS=14f;
			
			defOptions=16;
			// The code is "S1070_" plus the version, so version "1" gives "S1070_1".
			double y=drawField("universalCode","S1070_"+info._version,new Object[]{null,null,100.,30.,256});

			drawParag("Tip situatie financiara: "+info.getValue("tip_bilant"),new Object[]{350.,y,null,null,128}); defY-=20f;

			defFontS=12f;
			// The y returned here is passed to the label and fields that follow, keeping them on
			// the same row as "Anul".
			y=drawParag("Anul",new Object[]{null,null,null,null});
			drawField("an_r",info._an,new Object[]{75.,y,50.,null,143});
			drawParag("Luna",new Object[]{130.,y,null,null});
			drawField("luna_r",info._luna,new Object[]{170.,y,20.,null,143});

			drawParag("Suma de control: ",new Object[]{320.,y,null,null,128});
			drawField("totalPlata_A",info._sumaControl,new Object[]{450.,y,100.,null,15});

			//--- sectiunea A
			defY-=80f; defFontS=10f;
			y=drawParag("Entitatea",new Object[0]);
			drawField("d_rec"," ",new Object[]{null,null,20.,0.,1024});

			drawField("den",info._denumire,new Object[]{80.,y,480.,null,15});
			defY-=5f;
			y=drawParag("Adresa",new Object[0]);
			drawField("adresa",info._adresa,new Object[]{80.,y,480.,null,15});
			defY-=5f;
			y=drawParag("Cod unic de inregistrare",new Object[]{null,null});
			drawField("cif",info._cif,new Object[]{180.,y,380.,null,15});
			
			defY-=5f;
			y=drawParag("Activitati fara scop patrimonial-AFSP",new Object[0]);
			// The AFSP activity code is looked up from info._fax, and the AE code below from
			// info._mail.
			String caenAFSP=Caen.cautaCaen(info._fax);
			drawField("CAEN-AFSP",caenAFSP,new Object[]{220.,y,340.,30.,15});

			defY-=5f;
			y=drawParag("Activitati economice-AE",new Object[0]);
			String caenAEF=Caen.cautaCaen(info._mail);
			drawField("caenAEF",caenAEF,new Object[]{220.,y,340.,30.,15});			

			// start si sfarsit bilant
			defY-=70f;
			defFontS=10f;
			y=drawParag("Data inceput situatie financiara (zz/ll/aaaa)",new Object[]{50.});
			drawField("data_I",info.getValue("data_I"),new Object[]{230.,y,80.,null,15});

			drawParag("Sfarsit situatie financiara(zz/ll/aaaa)",new Object[]{315.,y});
			drawField("data_S",info.getValue("data_S"),new Object[]{470.,y,80.,null,15});
			
			defY-=70f;
			defFontS=12f;
			drawParag("Situatii financiare anuale incheiate de catre persoanele juridice fara scop patrimonial care au optat",new Object[]{40.,null,null,null,128});
			drawParag("pentru un exercitiu financiar diferit de anul calendaristic potrivit art. 27 din Legea contabilitatii si ",new Object[]{40.,null,null,null,128});
			drawParag("intocmite in confirmitate cu Reglementarile contabile pentru persoanele juridice fara scop",new Object[]{40.,null,null,null,128});
			drawParag("patrimonial, aprobate prin OMFP nr. 3103/2017.",new Object[]{40.,null,null,null,128});
						
			//----- partea de semnaturi
			defY-=70f;
			defFontS=10f;
			y=drawParag("REPREZENTATUL LEGAL (ADMINISTRATORUL SAU",new Object[]{40.,null,null,null,128});
			drawParag("PERSOANA CARE ARE OBLIGATIA GESTION\u0102RII PJFSP),",new Object[]{40.,null,null,null,128});
			y=		drawParag("INTOCMIT,",new Object[]{310.,y,null,null,128});

			defY-=20f;
			defFontS=10f;
			y=drawParag("Numele si prenumele",new Object[0]);
			drawParag("Numele si prenumele",new Object[]{310.,y});
			// Its returned y is reused at x 310 so the prepared-by name sits beside the
			// administrator name.
			y=drawField("nume_admin",info._prenumeDeclar,new Object[]{null,null,240.,null,15});
			drawField("nume_intocmit",info._numeDeclar,new Object[]{310.,y,250.,null,15});

			defY-=10f;
			drawParag("Calitatea",new Object[]{310.});
			drawField("calitatea",info._functieDeclar,new Object[]{310.,null,250.,30.,15});

			defY-=10f;
			drawParag("Nr. de inregistrare in organismul profesional",new Object[]{310.});
			drawField("nri",info.getValue("nri"),new Object[]{310.,null,250.,null,15});
		} catch(Throwable t)
		{
			return "eroare scriere PDF: "+t.toString();
		}
		return finalizeDoc();
	} // createPdf
	
	/**
	 * Returns 1, unlike the -1 returned by PdfCreator.getZipOption.
	 */
	public int getZipOption()
	{
		return 1;
	}
} // class Pdf_v0
