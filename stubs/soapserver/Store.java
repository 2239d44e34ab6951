// A stand-in for the remote SOAP web service: the data it keeps in memory, seeded from seed.txt.
package soapserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

	public static class Customer {
		public int id, type, status, activationCode;
		public String phone, password, email, username, description;
		public LocalDate registered = LocalDate.now();

		String displayName() {
			return username != null && !username.isEmpty() ? username : phone;
		}
	}

	static class Category {
		int id;
		String ar, en;
		boolean buy, rent, visit;
		List<Integer> criteria = new ArrayList<>();
	}

	static class Criterion {
		int id;
		String ar, en, buy, rent, visit, type, valuesAr, valuesEn;

		String name(int lang) {
			return lang == 1 ? ar : en;
		}

		// A list value (type "2") in the asked language, whichever language it was stored in.
		String value(String v, int lang) {
			int i = index(v);
			return i < 0 ? v : (lang == 1 ? valuesAr : valuesEn).split("#")[i];
		}

		int index(String v) {
			for (String list : new String[] { valuesAr, valuesEn }) {
				String[] vs = list.split("#");
				for (int i = 0; i < vs.length; i++)
					if (vs[i].equalsIgnoreCase(v.trim()))
						return i;
			}
			return -1;
		}
	}

	public static class Picture {
		public int id, adId;
		public byte[] data;
	}

	public static class Ad {
		public int id, categoryId, type;
		public Customer owner;
		public String code, price, address, information;
		public double lat, lng;
		public LocalDateTime registered = LocalDateTime.now();
		public LocalDate close;
		public final Map<Integer, String> specs = new LinkedHashMap<>();
		public final List<Picture> pictures = new ArrayList<>();

		boolean isPublic() {
			return close != null && !close.isBefore(LocalDate.now());
		}
	}

	static class Comment {
		int id, adId;
		String text;
		LocalDate date;
	}

	public static class Message {
		public int id, senderId, receiverId;
		public String text;
		public LocalDateTime date = LocalDateTime.now();
	}

	final Map<Integer, Customer> customers = new LinkedHashMap<>();
	final Map<Integer, Category> categories = new LinkedHashMap<>();
	final Map<Integer, Criterion> criteria = new LinkedHashMap<>();
	final Map<Integer, Ad> ads = new LinkedHashMap<>();
	final Map<Integer, Picture> pictures = new LinkedHashMap<>();
	final List<Comment> comments = new ArrayList<>();
	final List<Message> messages = new ArrayList<>();

	public synchronized Customer customer(String phone) {
		for (Customer c : customers.values())
			if (c.phone.equals(phone))
				return c;
		return null;
	}

	public synchronized Ad ad(int id) {
		return ads.get(id);
	}

	public synchronized List<Message> messages() {
		return new ArrayList<>(messages);
	}

	static int nextId(Map<Integer, ?> m) {
		int max = 0;
		for (int k : m.keySet())
			max = Math.max(max, k);
		return max + 1;
	}

	void addPicture(Ad a, byte[] data) {
		Picture p = new Picture();
		p.id = nextId(pictures);
		p.adId = a.id;
		p.data = data;
		pictures.put(p.id, p);
		a.pictures.add(p);
	}

	// criteriaList is "criteriaId;value#...": a blank or "0" value removes the criterion from the ad.
	void setSpecs(Ad a, String criteriaList) {
		for (Map.Entry<Integer, String> e : parseCriteria(criteriaList).entrySet()) {
			if (e.getValue().isEmpty() || e.getValue().equals("0"))
				a.specs.remove(e.getKey());
			else
				a.specs.put(e.getKey(), e.getValue());
		}
	}

	Map<Integer, String> parseCriteria(String list) {
		Map<Integer, String> m = new LinkedHashMap<>();
		if (list == null)
			return m;
		for (String pair : list.split("#")) {
			String[] kv = pair.split(";", 2);
			try {
				int id = Integer.parseInt(kv[0].trim());
				if (criteria.containsKey(id))
					m.put(id, kv.length > 1 ? kv[1].trim() : "");
			} catch (NumberFormatException e) {
				// not a criterion pair
			}
		}
		return m;
	}

	static Store load(InputStream in) throws IOException {
		Store s = new Store();
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		LocalDateTime now = LocalDateTime.now();
		for (String line; (line = r.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|", -1);
			switch (f[0]) {
			case "category":
				Category c = new Category();
				c.id = Integer.parseInt(f[1]);
				c.ar = f[2];
				c.en = f[3];
				c.buy = f[4].equals("1");
				c.rent = f[5].equals("1");
				c.visit = f[6].equals("1");
				for (String id : f[7].split(","))
					c.criteria.add(Integer.parseInt(id));
				s.categories.put(c.id, c);
				break;
			case "criteria":
				Criterion k = new Criterion();
				k.id = Integer.parseInt(f[1]);
				k.ar = f[2];
				k.en = f[3];
				k.buy = f[4];
				k.rent = f[5];
				k.visit = f[6];
				k.type = f[7];
				k.valuesAr = f[8];
				k.valuesEn = f[9];
				s.criteria.put(k.id, k);
				break;
			case "customer":
				Customer u = new Customer();
				u.id = Integer.parseInt(f[1]);
				u.phone = f[2];
				u.password = f[3];
				u.type = Integer.parseInt(f[4]);
				u.status = Integer.parseInt(f[5]);
				u.username = f[6];
				u.email = f[7];
				u.description = f[8];
				u.registered = now.toLocalDate().minusDays(Integer.parseInt(f[9]));
				s.customers.put(u.id, u);
				break;
			case "ad":
				Ad a = new Ad();
				a.id = Integer.parseInt(f[1]);
				a.owner = s.customers.get(Integer.parseInt(f[2]));
				a.categoryId = Integer.parseInt(f[3]);
				a.type = Integer.parseInt(f[4]);
				a.lat = Double.parseDouble(f[5]);
				a.lng = Double.parseDouble(f[6]);
				a.price = f[7];
				a.address = f[8];
				a.information = f[9];
				a.code = String.valueOf(10000 + a.id);
				a.registered = now.minusHours(Integer.parseInt(f[10]));
				a.close = f[11].isEmpty() ? null : now.toLocalDate().plusDays(Integer.parseInt(f[11]));
				s.ads.put(a.id, a);
				s.setSpecs(a, f[12]);
				break;
			case "comment":
				Comment m = new Comment();
				m.id = s.comments.size() + 1;
				m.adId = Integer.parseInt(f[1]);
				m.date = now.toLocalDate().minusDays(Integer.parseInt(f[2]));
				m.text = f[3];
				s.comments.add(m);
				break;
			case "message":
				Message g = new Message();
				g.id = s.messages.size() + 1;
				g.senderId = Integer.parseInt(f[1]);
				g.receiverId = Integer.parseInt(f[2]);
				g.date = now.minusMinutes(Integer.parseInt(f[3]));
				g.text = f[4];
				s.messages.add(g);
				break;
			default:
				throw new IOException("seed: unknown line " + line);
			}
		}
		return s;
	}
}
