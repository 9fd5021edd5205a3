/*
 * Builds the PDF named by args[1] from declaration args[0], with args[2] as an optional
 * attachment. An empty result prints the PDF path; any other result goes to stderr with exit code
 * 1.
 */
package dec;

public class Main
{
	public static void main(String[] args)
	{
		if (args.length<2)
		{
			System.err.println("utilizare: dec.Main <declaratie.xml> <fisier.pdf> [atasament]");
			System.exit(1);
		}
		String txt;
		try {
			txt=new s1070.PdfCreator().createPdf(new Info(args[0]),args[1],args[0],args.length>2?args[2]:null);
		} catch(Exception e)
		{
			txt="eroare citire XML: "+e.toString();
		}
		if (!txt.equals(""))
		{
			System.err.println(txt);
			System.exit(1);
		}
		System.out.println(args[1]);
	}
} // class Main
