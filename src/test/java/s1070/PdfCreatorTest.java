/*
 * Runs the s1070 PDF builder on a sample declaration and checks the form fields and the embedded
 * XML. It also expects error messages for an unwritable path and for year 2019, and checks that
 * Info ignores an external DTD. Each test writes into a fresh temporary folder.
 */
package s1070;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

public class PdfCreatorTest
{
	private static final String SAMPLE="src/test/resources/s1070.xml";

	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	@Test
	public void createPdf() throws Exception
	{
		String pdf=new File(tmp.getRoot(),"s1070.pdf").getPath();
		assertEquals("",new PdfCreator().createPdf(new Info(SAMPLE),pdf,SAMPLE,null));

		PdfReader reader=new PdfReader(pdf);
		AcroFields fields=reader.getAcroFields();
		assertEquals("ASOCIATIA CULTURALA EXEMPLU",fields.getField("den"));
		assertEquals("12345678",fields.getField("cif"));
		assertEquals("2025",fields.getField("an_r"));
		assertEquals("01/07/2024",fields.getField("data_I"));
		assertEquals("12345",fields.getField("nri"));
		assertEquals("S1070_P1.0.2",fields.getField("universalCode"));
		assertEquals("9499--Activ.altor org.n.c.a.",fields.getField("CAEN-AFSP"));
		assertEquals("9312--Activ.cluburi sportive",fields.getField("caenAEF"));
		// Reads the embedded-file name tree under the catalog's Names dictionary. The first spec's
		// F entry must be the XML base name, since finalizeDoc passes File.getName.
		PdfDictionary files=reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES);
		PdfDictionary spec=(PdfDictionary)PdfReader.getPdfObject(PdfNameTree.readTree(files).values().iterator().next());
		assertEquals("s1070.xml",spec.getAsString(PdfName.F).toString());
		reader.close();
	}

	@Test
	public void createPdfErrors() throws Exception
	{
		// The lipsa folder is never created, so opening the output file is expected to fail and
		// yield a message instead of an exception.
		String pdf=new File(tmp.getRoot(),"lipsa/s1070.pdf").getPath();
		assertFalse(new PdfCreator().createPdf(new Info(SAMPLE),pdf,SAMPLE,null).equals(""));

		Info info=new Info(SAMPLE);
		// Changing only the field, not the parsed attribute, moves the period to 2019, which is
		// expected to give an error message.
		info._an="2019";
		assertFalse(new PdfCreator().createPdf(info,new File(tmp.getRoot(),"s1070.pdf").getPath(),SAMPLE,null).equals(""));
	}

	@Test
	public void infoIgnoresExternalDtd() throws Exception
	{
		// The external DTD would give den a default value. Because Info does not load it,
		// _denumire stays empty while the real attribute an_r is still read.
		Files.writeString(tmp.newFile("ext.dtd").toPath(),"<!ATTLIST s1070 den CDATA \"SECRET\">");
		File xml=tmp.newFile("ext.xml");
		Files.writeString(xml.toPath(),"<!DOCTYPE s1070 SYSTEM \"ext.dtd\"><s1070 an_r=\"2025\"/>");
		Info info=new Info(xml.getPath());
		assertEquals("2025",info._an);
		assertEquals("",info._denumire);
	}
} // class PdfCreatorTest
