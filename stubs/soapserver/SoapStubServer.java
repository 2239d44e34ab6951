// A stand-in for the remote SOAP web service (tempuri.org) the app calls: answers its operations and serves ad pictures.
package soapserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import soapserver.Store.Ad;
import soapserver.Store.Customer;
import soapserver.Store.Message;

public class SoapStubServer {
	static final DateTimeFormatter MESSAGE_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

	public final Store store;
	private final HttpServer http;
	private final Random random = new Random();

	private SoapStubServer(Store store, HttpServer http) {
		this.store = store;
		this.http = http;
	}

	public static SoapStubServer start(int port) throws IOException {
		Store store;
		try (InputStream in = SoapStubServer.class.getResourceAsStream("seed.txt")) {
			store = Store.load(in);
		}
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		SoapStubServer s = new SoapStubServer(store, http);
		http.createContext("/", s::handle);
		http.start();
		System.out.println("SOAP stand-in listening on " + s.url());
		return s;
	}

	public String url() {
		return "http://localhost:" + http.getAddress().getPort() + "/Service.asmx";
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] a) throws IOException {
		start(a.length > 0 ? Integer.parseInt(a[0]) : Integer.getInteger("soapserver.port", 8733));
	}

	private void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath();
			if (ex.getRequestMethod().equals("GET") && path.startsWith("/pictures/")) {
				String id = path.replaceAll("\\D", "");
				Store.Picture p;
				synchronized (store) {
					p = id.isEmpty() ? null : store.pictures.get(Integer.parseInt(id));
				}
				if (p == null) {
					ex.sendResponseHeaders(404, -1);
					return;
				}
				boolean png = p.data.length > 1 && p.data[0] == (byte) 0x89 && p.data[1] == 'P';
				ex.getResponseHeaders().set("Content-Type", png ? "image/png" : "image/jpeg");
				ex.sendResponseHeaders(200, p.data.length);
				ex.getResponseBody().write(p.data);
				return;
			}
			String body;
			int code = 200;
			try {
				String host = ex.getRequestHeaders().getFirst("Host");
				body = answer(ex.getRequestBody(), "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort()) + "/pictures/");
			} catch (Exception e) {
				code = 500;
				body = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + esc(String.valueOf(e)) + "</faultstring></soap:Fault>");
			}
			byte[] out = body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			ex.sendResponseHeaders(code, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		}
	}

	private String answer(InputStream in, String pictures) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element env = f.newDocumentBuilder().parse(in).getDocumentElement();
		Element body = null;
		for (Element e : children(env))
			if (e.getLocalName().equals("Body"))
				body = e;
		Element op = children(body).get(0);
		Map<String, String> p = new HashMap<>();
		for (Element e : children(op)) {
			String nil = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil") + e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "null");
			p.put(e.getLocalName(), nil.equals("true") ? null : e.getTextContent());
		}
		String name = op.getLocalName();
		Result r;
		synchronized (store) {
			r = call(name, new Params(p), pictures);
		}
		if (r == null)
			throw new IllegalArgumentException("unknown operation " + name);
		return envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result><currentDate>"
				+ LocalDateTime.now().format(MESSAGE_DATE) + "</currentDate><TotalCount>" + r.total + "</TotalCount><resultObject>"
				+ String.join("", r.items) + "</resultObject><resultNum>" + r.num + "</resultNum><resultMessage>" + esc(r.message)
				+ "</resultMessage></" + name + "Result></" + name + "Response>");
	}

	private Result call(String op, Params p, String pics) {
		switch (op) {
		case "AddCustomerWsWs": {
			String phone = p.s("phone");
			if (blank(phone) || blank(p.s("password")))
				return fail(-1, "phone and password are required");
			if (store.customer(phone) != null)
				return fail(-2, "phone already used");
			Customer c = new Customer();
			c.id = Store.nextId(store.customers);
			c.phone = phone;
			c.password = p.s("password");
			c.email = p.s("email");
			c.type = p.i("typeCustomer");
			c.status = 3;
			store.customers.put(c.id, c);
			sendCode(c, "SMS and mail");
			return done(c.id, "");
		}
		case "sendActivationCodeByPhone": {
			Customer c = store.customer(p.s("phone"));
			if (c == null)
				return fail(-1, "unknown phone");
			sendCode(c, "SMS");
			return done(c.id, "");
		}
		case "sendActivationCodeByEmail": {
			String email = p.s("email");
			Customer c = blank(email) ? null : first(store.customers.values(), u -> email.equalsIgnoreCase(u.email));
			if (c == null)
				return fail(-1, "unknown email");
			sendCode(c, "mail");
			return done(c.id, "");
		}
		case "getCustomerByPhoneAndCode": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || c.activationCode == 0 || c.activationCode != p.i("activationCode"))
				return fail(-1, "wrong code");
			if (c.status == 3)
				c.status = 1;
			return list(List.of(customerXml(c)), -1);
		}
		case "getCustomerByPhone": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || !c.password.equals(p.s("password")))
				return fail(-1, "wrong phone or password");
			return list(List.of(customerXml(c)), -1);
		}
		case "ForgotPassword": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || c.activationCode == 0 || c.activationCode != p.i("activationCode") || blank(p.s("password")))
				return fail(-1, "wrong code");
			c.password = p.s("password");
			return done(c.id, "");
		}
		case "UpdatePasswordCustomer": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || blank(p.s("password")))
				return fail(-1, "unknown phone");
			c.password = p.s("password");
			return done(c.id, "");
		}
		case "UpdateCustomer": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || !c.password.equals(p.s("password")))
				return fail(-1, "wrong phone or password");
			if (p.s("username") != null)
				c.username = p.s("username");
			if (p.s("email") != null)
				c.email = p.s("email");
			if (p.s("description") != null)
				c.description = p.s("description");
			if (p.i("typeCustomer") > 0)
				c.type = p.i("typeCustomer");
			return done(c.id, "");
		}
		case "GetAllCategoriesByTypeByLanguge": {
			int type = p.i("typeCategory"), lang = p.i("language");
			List<Store.Category> cs = store.categories.values().stream()
					.filter(c -> type == 0 || type == 1 && c.buy || type == 2 && c.rent || type == 3 && c.visit).collect(Collectors.toList());
			return page(cs, p, c -> "<Category>" + el("categoryId", c.id) + el("name", lang == 1 ? c.ar : c.en) + el("englishName", c.en)
					+ el("toBuy", c.buy) + el("toRent", c.rent) + el("toVisit", c.visit) + "</Category>", 1);
		}
		case "GetAllCriteriaByCategoryIdByLanguage": {
			Store.Category c = store.categories.get(p.i("categoryId"));
			if (c == null)
				return fail(-1, "unknown category");
			int lang = p.i("language");
			List<String> items = new ArrayList<>();
			for (int id : c.criteria) {
				Store.Criterion k = store.criteria.get(id);
				items.add("<Criteria>" + el("criteriaId", k.id) + el("name", k.name(lang)) + el("toBuy", k.buy) + el("toRent", k.rent)
						+ el("toVisit", k.visit) + el("criteriaType", k.type) + el("criteriaValue", lang == 1 ? k.valuesAr : k.valuesEn)
						+ "</Criteria>");
			}
			return list(items, 1);
		}
		case "AddAdvertisement": {
			Customer c = store.customer(p.s("phone"));
			if (c == null || !store.categories.containsKey(p.i("categoryId")))
				return fail(-1, "unknown phone or category");
			List<byte[]> photos = new ArrayList<>();
			for (int i = 1; i <= 5; i++)
				if (!blank(p.s("photo" + i)))
					photos.add(Base64.getMimeDecoder().decode(p.s("photo" + i)));
			Ad a = new Ad();
			a.id = Store.nextId(store.ads);
			a.code = String.valueOf(10000 + a.id);
			a.owner = c;
			a.categoryId = p.i("categoryId");
			a.type = p.i("categoryType");
			a.lat = p.d("latitude");
			a.lng = p.d("longitude");
			a.information = p.s("information");
			a.price = p.s("price");
			a.address = p.s("address");
			store.ads.put(a.id, a);
			store.setSpecs(a, p.s("criteriaList"));
			for (byte[] b : photos)
				store.addPicture(a, b);
			return done(a.id, a.code);
		}
		case "GetAllAdvertisementByCategoryOrPositionByLanguage": {
			int cat = p.i("categoryId"), type = p.i("typeCategory");
			double[] box = { p.d("latsw"), p.d("longsw"), p.d("latne"), p.d("longne") };
			return ads(p, pics, null, a -> a.isPublic() && (cat == 0 || a.categoryId == cat) && (type == 0 || a.type == type) && inBox(a, box), -1);
		}
		case "GetAllAdvertisementByCriteriaByLanguage": {
			int cat = p.i("categoryid"), type = p.i("typecategory");
			String name = blank(p.s("customerName")) ? null : p.s("customerName").trim().toLowerCase();
			double[] box = null;
			try {
				box = new double[] { Double.parseDouble(p.s("latSw")), Double.parseDouble(p.s("longSw")), Double.parseDouble(p.s("latNe")),
						Double.parseDouble(p.s("longNe")) };
			} catch (RuntimeException e) {
				// no area given
			}
			double[] area = box;
			Map<Integer, String> wanted = store.parseCriteria(p.s("criteriaList"));
			return ads(p, pics, null, a -> a.isPublic() && (cat == 0 || a.categoryId == cat) && (type == 0 || a.type == type)
					&& (area == null || inBox(a, area)) && (name == null || a.owner.displayName().toLowerCase().contains(name))
					&& wanted.entrySet().stream().allMatch(w -> matches(a, w.getKey(), w.getValue())), -1);
		}
		case "getAdvertisementByParamPhoneCodeByLanguge": {
			String param = blank(p.s("param")) ? "" : p.s("param").trim();
			return ads(p, pics, null, a -> a.code.equals(param) || a.owner.phone.equals(param) && a.isPublic(), -1);
		}
		case "getAdvertisementByPhoneOrCodeByLanguge": {
			String phone = p.s("phone"), code = p.s("codeAdvertisement");
			if (!blank(code))
				return ads(p, pics, phone, a -> a.code.equals(code.trim()), -1);
			return ads(p, pics, phone, a -> a.owner.phone.equals(phone), -1);
		}
		case "GetAllAdvertisementByDateByLanguage": {
			String day = p.s("dateRegister");
			return ads(p, pics, null, a -> a.isPublic() && a.registered.toLocalDate().toString().equals(day), -1);
		}
		case "getFavoriteAdvertisementByLanguge": {
			List<String> codes = List.of(p.s("codeAdvertisementList") == null ? new String[0] : p.s("codeAdvertisementList").split("\\|"))
					.stream().map(String::trim).collect(Collectors.toList());
			return ads(p, pics, p.s("phone"), a -> codes.contains(a.code), 1);
		}
		case "GetCommentListByAdvertisementIdByPage": {
			List<Store.Comment> cs = store.comments.stream().filter(c -> c.adId == p.i("advertisementId"))
					.sorted(Comparator.comparing((Store.Comment c) -> c.date).thenComparing(c -> c.id).reversed()).collect(Collectors.toList());
			return page(cs, p, c -> "<Comment>" + el("commentId", c.id) + el("descriptionText", c.text) + el("gregDate", c.date)
					+ el("advertisementId", c.adId) + "</Comment>", 1);
		}
		case "UpdateAdvertisementSpecifications": {
			Ad a = store.ads.get(p.i("advertisementId"));
			if (a == null)
				return fail(-1, "unknown advertisement");
			store.setSpecs(a, p.s("criteriaList"));
			if (p.s("price") != null)
				a.price = p.s("price");
			if (p.s("information") != null)
				a.information = p.s("information");
			return done(a.id, a.code);
		}
		case "UpdateAdvertisementPosition": {
			Ad a = store.ads.get(p.i("advertisementId"));
			if (a == null)
				return fail(-1, "unknown advertisement");
			a.lat = p.d("latitude");
			a.lng = p.d("longitude");
			if (p.s("address") != null)
				a.address = p.s("address");
			return done(a.id, a.code);
		}
		case "UpdateAdvertisementDateClose": {
			Ad a = store.ads.get(p.i("advertisementId"));
			if (a == null)
				return fail(-1, "unknown advertisement");
			try {
				a.close = LocalDate.parse(p.s("dateClose").trim());
			} catch (RuntimeException e) {
				return fail(-1, "unknown advertisement or bad date");
			}
			return done(a.id, a.code);
		}
		case "DeleteAdvertisement": {
			Ad a = store.ads.remove(p.i("advertisementId"));
			if (a == null)
				return fail(-1, "unknown advertisement");
			a.pictures.forEach(x -> store.pictures.remove(x.id));
			store.comments.removeIf(c -> c.adId == a.id);
			return done(a.id, a.code);
		}
		case "AddPicture": {
			Ad a = store.ads.get(p.i("advertisementId"));
			if (a == null || blank(p.s("photo")))
				return fail(-1, "unknown advertisement or no photo");
			store.addPicture(a, Base64.getMimeDecoder().decode(p.s("photo")));
			return done(a.pictures.get(a.pictures.size() - 1).id, "");
		}
		case "DeletePicture": {
			Store.Picture x = store.pictures.remove(p.i("pictureId"));
			if (x == null)
				return fail(-1, "unknown picture");
			store.ads.get(x.adId).pictures.remove(x);
			return done(x.id, "");
		}
		case "AddMessage": {
			Customer c = store.customer(p.s("phone"));
			Customer to = store.customers.get(p.i("receiverId"));
			if (c == null || !c.password.equals(p.s("password")) || to == null || to == c || blank(p.s("text")))
				return fail(-1, "wrong sender, receiver or text");
			Message m = new Message();
			m.id = store.messages.size() + 1;
			m.senderId = c.id;
			m.receiverId = to.id;
			m.text = p.s("text");
			store.messages.add(m);
			return done(m.id, "");
		}
		case "GetCustomerLastMessages": {
			Customer c = store.customer(p.s("phone"));
			if (c == null)
				return fail(-1, "unknown phone");
			Map<Integer, Message> last = new HashMap<>();
			for (Message m : store.messages)
				if (m.senderId == c.id || m.receiverId == c.id)
					last.merge(m.senderId == c.id ? m.receiverId : m.senderId, m, (x, y) -> NEWEST.compare(x, y) <= 0 ? x : y);
			List<Map.Entry<Integer, Message>> rows = new ArrayList<>(last.entrySet());
			rows.sort((x, y) -> NEWEST.compare(x.getValue(), y.getValue()));
			// Each row names the other party of the conversation as the sender: the list opens the chat with SenderId.
			return page(rows, p, e -> messageXml(e.getValue(), store.customers.get(e.getKey()), c), -1);
		}
		case "GetConversationsMessages": {
			int a = p.i("customerId1"), b = p.i("customerId2");
			LocalDate since;
			try {
				since = LocalDate.parse(p.s("lastDate").trim());
			} catch (RuntimeException e) {
				since = LocalDate.MIN;
			}
			LocalDateTime from = since.atStartOfDay();
			List<Message> ms = store.messages.stream()
					.filter(m -> (m.senderId == a && m.receiverId == b || m.senderId == b && m.receiverId == a) && !m.date.isBefore(from))
					.sorted(NEWEST).collect(Collectors.toList());
			return page(ms, p, m -> messageXml(m, store.customers.get(m.senderId), store.customers.get(m.receiverId)), -1);
		}
		default:
			return null;
		}
	}

	static final Comparator<Message> NEWEST = Comparator.comparing((Message m) -> m.date).thenComparing(m -> m.id).reversed();

	private void sendCode(Customer c, String channel) {
		c.activationCode = 1000 + random.nextInt(9000);
		System.out.println("[soapserver] " + channel + " to " + c.phone + (blank(c.email) ? "" : " / " + c.email) + ": activation code "
				+ c.activationCode);
	}

	private boolean matches(Ad a, int id, String want) {
		if (want.isEmpty() || want.equals("0"))
			return true;
		String have = a.specs.get(id);
		if (have == null)
			return false;
		Store.Criterion k = store.criteria.get(id);
		switch (k.type) {
		case "2":
			int i = k.index(want);
			return i >= 0 ? i == k.index(have) : have.equalsIgnoreCase(want);
		case "3":
			try {
				int h = Integer.parseInt(have.trim()), w = Integer.parseInt(want.trim());
				return w >= 3 ? h >= w : h == w;
			} catch (NumberFormatException e) {
				return have.equalsIgnoreCase(want);
			}
		case "4":
			return have.toLowerCase().contains(want.trim().toLowerCase());
		default:
			return have.trim().equalsIgnoreCase(want.trim());
		}
	}

	private static boolean inBox(Ad a, double[] b) {
		return a.lat >= Math.min(b[0], b[2]) && a.lat <= Math.max(b[0], b[2]) && a.lng >= Math.min(b[1], b[3]) && a.lng <= Math.max(b[1], b[3]);
	}

	private Result ads(Params p, String pics, String phone, Predicate<Ad> keep, int noneNum) {
		List<Ad> list = store.ads.values().stream().filter(keep).sorted(Comparator.comparing((Ad a) -> a.registered).reversed())
				.collect(Collectors.toList());
		int lang = p.i("language");
		return page(list, p, a -> adXml(a, lang, phone, pics), noneNum);
	}

	private String adXml(Ad a, int lang, String phone, String pics) {
		Store.Category c = store.categories.get(a.categoryId);
		StringBuilder b = new StringBuilder("<Advertisement>");
		b.append(el("advertisementId", a.id)).append(el("phone", a.owner.phone)).append(el("customerType", a.owner.type))
				.append(el("customerId", a.owner.id)).append(el("customerName", a.owner.displayName()))
				.append(el("dateRegister", a.registered.toLocalDate())).append(el("dateClose", a.close)).append(el("categoryId", a.categoryId))
				.append(el("categoryName", c == null ? "" : lang == 1 ? c.ar : c.en)).append(el("typeCategory", a.type))
				.append(el("latitude", a.lat)).append(el("longitude", a.lng)).append(el("price", a.price)).append(el("address", a.address))
				.append(el("codeAdvertisement", a.code)).append(el("photo", a.pictures.isEmpty() ? pics : pics + a.pictures.get(0).id + ".jpg"))
				.append(el("information", a.information)).append(el("isOwner", a.owner.phone.equals(phone) ? 1 : 0)).append("<specifications>");
		for (Map.Entry<Integer, String> s : a.specs.entrySet()) {
			Store.Criterion k = store.criteria.get(s.getKey());
			b.append("<AdvertisementSpecification>").append(el("advSpecId", a.id * 1000 + k.id)).append(el("criteriaName", k.name(lang)))
					.append(el("criteriaId", k.id)).append(el("valu", k.value(s.getValue(), lang))).append("</AdvertisementSpecification>");
		}
		// photo is the main photo (the first picture); picturesList holds the pictures after it
		b.append("</specifications><picturesList>");
		for (Store.Picture x : a.pictures.subList(Math.min(1, a.pictures.size()), a.pictures.size()))
			b.append("<Picture>").append(el("pictureId", x.id)).append(el("advertisementId", a.id)).append(el("name", pics + x.id + ".jpg"))
					.append("</Picture>");
		long hours = java.time.Duration.between(a.registered, LocalDateTime.now()).toHours();
		return b.append("</picturesList>").append(el("nbrHours", hours / 24 + "," + hours % 24)).append("</Advertisement>").toString();
	}

	private static String customerXml(Customer c) {
		return "<Customer>" + el("customerId", c.id) + el("phone", c.phone) + el("customerType", c.type) + el("dateRegister", c.registered)
				+ el("status", c.status) + el("username", c.username) + el("email", c.email) + el("description", c.description) + "</Customer>";
	}

	private static String messageXml(Message m, Customer from, Customer to) {
		return "<Message>" + el("messageId", m.id) + el("SenderId", from.id) + el("senderPhone", from.phone)
				+ el("messageDate", m.date.format(MESSAGE_DATE)) + el("messageText", m.text) + el("customerName", from.displayName())
				+ el("receiverId", to.id) + "</Message>";
	}

	static class Params {
		final Map<String, String> m;

		Params(Map<String, String> m) {
			this.m = m;
		}

		String s(String k) {
			return m.get(k);
		}

		int i(String k) {
			return blank(m.get(k)) ? 0 : Integer.parseInt(m.get(k).trim());
		}

		double d(String k) {
			return blank(m.get(k)) ? 0 : Double.parseDouble(m.get(k).trim());
		}
	}

	static class Result {
		int num, total;
		String message;
		List<String> items;
	}

	private static <T> Result page(List<T> all, Params p, Function<T, String> xml, int noneNum) {
		int rows = p.i("nbrRows"), from = rows <= 0 ? 0 : (Math.max(p.i("numPage"), 1) - 1) * rows;
		List<String> items = all.stream().skip(from).limit(rows <= 0 ? Long.MAX_VALUE : rows).map(xml).collect(Collectors.toList());
		Result r = list(items, all.isEmpty() ? noneNum : 1);
		r.total = all.size();
		return r;
	}

	private static Result list(List<String> items, int num) {
		Result r = new Result();
		r.items = items;
		r.total = items.size();
		r.num = items.isEmpty() ? num : 1;
		r.message = r.num == 1 ? "ok" : "none";
		return r;
	}

	private static Result done(int id, String result) {
		return list(List.of("<TallevioNonQuery>" + el("nbrAffectedRows", 1) + el("id", id) + el("result", result) + "</TallevioNonQuery>"), 1);
	}

	private static Result fail(int num, String message) {
		Result r = list(List.of(), num);
		r.message = message;
		return r;
	}

	private static <T> T first(Iterable<T> it, Predicate<T> p) {
		for (T t : it)
			if (p.test(t))
				return t;
		return null;
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static String el(String name, Object v) {
		return v == null ? "" : "<" + name + ">" + esc(v.toString()) + "</" + name + ">";
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>";
	}

	private static List<Element> children(Node n) {
		List<Element> l = new ArrayList<>();
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element)
				l.add((Element) c);
		return l;
	}
}
