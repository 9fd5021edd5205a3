/*
 * Parses a declaration XML file, stores every attribute of its root element in a name-to-value
 * map, and then copies chosen attributes into public string fields that the PDF code reads. An
 * attribute missing from the root becomes an empty string, never null.
 */
package dec;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Info
{
	public String _version="";
	public String _an, _luna, _sumaControl;
	public String _denumire, _adresa, _cif, _fax, _mail;
	public String _prenumeDeclar, _numeDeclar, _functieDeclar;

	private Map<String,String> values=new HashMap<String,String>();

	/**
	 * citeste atributele elementului radacina al declaratiei
	 */
	public Info(String xmlFile) throws Exception
	{
		DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
		// External entities and the external DTD are not loaded, so attribute defaults declared in
		// such a DTD never reach values.
		factory.setFeature("http://xml.org/sax/features/external-general-entities",false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",false);
		Element root=factory.newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
		NamedNodeMap attrs=root.getAttributes();
		for (int i=0;i<attrs.getLength();i++)
		{
			values.put(attrs.item(i).getNodeName(),attrs.item(i).getNodeValue());
		}
		// The fields are filled only once, here. Changing a field later leaves values as it was,
		// so getValue still returns the parsed attribute.
		_an=getValue("an_r");
		_luna=getValue("luna_r");
		_sumaControl=getValue("totalPlata_A");
		_denumire=getValue("den");
		_adresa=getValue("adresa");
		_cif=getValue("cif");
		_fax=getValue("fax");
		_mail=getValue("mail");
		_prenumeDeclar=getValue("prenume_declar");
		_numeDeclar=getValue("nume_declar");
		_functieDeclar=getValue("functie_declar");
	}

	public String getValue(String name)
	{
		String value=values.get(name);
		return value==null?"":value;
	}
} // class Info
