/*
 * Base for version-specific PDF layouts built on iText. Subclasses call setParams, then createDoc,
 * then drawParag and drawField as needed, then finalizeDoc, which embeds the files and closes the
 * document. Each step returns an empty string on success and a message on failure. Draw calls that
 * give no y share defY as a cursor that moves down after each element.
 */
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot
{
	/**
	 * These defaults apply whenever a draw call omits an option, and defY doubles as the running
	 * vertical cursor.
	 */
	public float defX=40f, defY=800f, defH=13f, defW=100f, defFontS=10f;
	public int defOptions;

	protected String pdfFile, xmlFile, attFile;
	int zipOption;

	private Document document;
	private PdfWriter writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public abstract int getZipOption();

	public void setParams(String pdfFile, String xmlFile, String attFile)
	{
		this.pdfFile=pdfFile;
		this.xmlFile=xmlFile;
		this.attFile=attFile;
	}

	public String createDoc(boolean landscape)
	{
		try {
			document=new Document(landscape?PageSize.A4.rotate():PageSize.A4);
			writer=PdfWriter.getInstance(document,new FileOutputStream(pdfFile));
			document.open();
		} catch(Exception e)
		{
			return "eroare creare PDF: "+e.toString();
		}
		return "";
	}

	/**
	 * optiuni: x, y, latime, inaltime, flaguri (128 = bold); lipsa sau null = valorile def*
	 */
	private float option(Object[] options, int i, float def)
	{
		// options itself must not be null, and a present, non-null entry must be a Number, or the
		// cast throws.
		return options.length>i&&options[i]!=null?((Number)options[i]).floatValue():def;
	}

	private BaseFont font(Object[] options) throws Exception
	{
		int flags=(int)option(options,4,defOptions);
		return BaseFont.createFont((flags&128)!=0?BaseFont.HELVETICA_BOLD:BaseFont.HELVETICA,BaseFont.CP1250,BaseFont.NOT_EMBEDDED);
	}

	// y folosit; fara y, defY coboara cu inaltimea
	private double next(Object[] options, float y, float h)
	{
		// Only calls without an explicit y move the cursor, so a fixed placement leaves the flow
		// unchanged. With defaults, the next row starts at 787.
		if (options.length<2||options[1]==null) defY-=h;
		return y;
	}

	public double drawParag(String text, Object[] options) throws Exception
	{
		float x=option(options,0,defX), y=option(options,1,defY), h=option(options,3,defH);
		Phrase phrase=new Phrase(text,new Font(font(options),defFontS));
		// Roughly centres the baseline in the row: with h 13 and font size 10 it is y-13+(13-7)/2,
		// that is y-10.
		ColumnText.showTextAligned(writer.getDirectContent(),Element.ALIGN_LEFT,phrase,x,y-h+(h-defFontS*0.7f)/2,0);
		return next(options,y,h);
	}

	public double drawField(String name, String value, Object[] options) throws Exception
	{
		float x=option(options,0,defX), y=option(options,1,defY), w=option(options,2,defW), h=option(options,3,defH);
		// y is the top edge, so with all defaults the field spans x 40 to 140 and y 787 to 800.
		TextField field=new TextField(writer,new Rectangle(x,y-h,x+w,y),name);
		field.setFont(font(options));
		field.setFontSize(defFontS);
		field.setBorderColor(Color.GRAY);
		field.setText(value==null?"":value);
		writer.addAnnotation(field.getTextField());
		return next(options,y,h);
	}

	public String finalizeDoc()
	{
		try {
			for (String file : new String[]{xmlFile,attFile})
			{
				if (file==null) continue;
				// A null entry is skipped, so no attachment adds nothing. Only the base file name
				// is stored, and zipOption 1 compresses the embedded data.
				writer.addFileAttachment(PdfFileSpecification.fileEmbedded(writer,file,new File(file).getName(),null,zipOption==1));
			}
			document.close();
		} catch(Exception e)
		{
			return "eroare scriere PDF: "+e.toString();
		}
		return "";
	}
} // class PdfRoot
