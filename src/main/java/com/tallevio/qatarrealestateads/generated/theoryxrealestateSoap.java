/*
 * Wraps a SOAP 1.1 web service for an Android client using ksoap2. For every service operation, a
 * blocking method builds a fresh SoapSerializationEnvelope and optionally adds a credentials
 * header. It then registers the response class and the float, double and date marshals, posts
 * through HttpTransportSE to Address, and casts envelope.bodyIn to the operation's response type.
 * Each blocking method has a void overload that runs it in an AsyncTask and reports back by
 * reflection. The report goes to a public method on the caller object named after the operation
 * plus SuccessCallback or FailedCallback. IsDotNet, IsWithAuthentification and Address are read at
 * every call, so they must be set before calls start, and a change applies only to later calls.
 */
package com.tallevio.qatarrealestateads.generated;

import android.os.AsyncTask;

import com.tallevio.qatarrealestateads.util.MarshalDouble;

import java.lang.reflect.Method;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;

/**
 * Holds the settings every operation reads. No operation method writes to these fields, and each
 * call builds its own envelope, transport and marshals from them, so one instance can serve many
 * calls in turn.
 */
public final class theoryxrealestateSoap {
	/**
	 * Copied into envelope.dotNet at the start of each call. With ksoap2 this switches the request
	 * body to the encoding style .NET services expect, such as namespace-qualified parameters.
	 * Changing it affects only calls that start afterwards.
	 */
	public boolean IsDotNet = true;
	/**
	 * When true, authentificateToService attaches a UserCredentials SOAP header to each outgoing
	 * envelope. When false, the envelope goes out with whatever header a new
	 * SoapSerializationEnvelope starts with.
	 */
	public boolean IsWithAuthentification = false;
	/**
	 * Written as the text content of the Zed_UserName header element, and read only when
	 * IsWithAuthentification is true.
	 */
	private String sysUserName = "";
	/**
	 * Written as the text content of the Zed_Password header element, under the same condition as
	 * the user name.
	 */
	private String sysPassword = "";
	/**
	 * Builds a header shaped as UserCredentials containing Zed_UserName and Zed_Password, all in
	 * NAMESPACE, and installs it as the envelope's only outgoing header. Every operation calls it
	 * on an envelope created a line earlier, so there is no earlier header to merge with. The
	 * method assigns headerOut rather than appending to it.
	 */
	public void authentificateToService(SoapSerializationEnvelope envelope)
	{
		// Does nothing when authentication is off, leaving headerOut as the new envelope had it.
		if (IsWithAuthentification)
		{
			Element elementUser = new Element();
			// createElement returns a new element with the given namespace and name, which
			// replaces the blank instance made on the line above.
			elementUser = elementUser.createElement(NAMESPACE, "Zed_UserName");
			// Element.TEXT marks the child as a text node, so the user name becomes the element's
			// content rather than a nested element.
			elementUser.addChild(Element.TEXT, sysUserName);
			
			Element elementPassword = new Element();
			elementPassword = elementPassword.createElement(NAMESPACE, "Zed_Password");
			// The password is added as text in the same way, so both values travel in clear text
			// inside the header element.
			elementPassword.addChild(Element.TEXT, sysPassword);
			
			Element elementSoapHeader = new Element();
			elementSoapHeader = elementSoapHeader.createElement(NAMESPACE, "UserCredentials");
			// Element.ELEMENT marks these children as nested elements. The order of the two
			// addChild calls fixes the order in which user name and password appear inside
			// UserCredentials.
			elementSoapHeader.addChild(Element.ELEMENT, elementUser);
			elementSoapHeader.addChild(Element.ELEMENT, elementPassword);
			
			// headerOut is an array of header elements; a one-slot array makes the credentials
			// block the only header written.
			Element[] header = new Element[1];
			header[0] = elementSoapHeader;
			// Replaces any header array already on this envelope. Since every operation passes a
			// new envelope, this is the only header the request carries.
			envelope.headerOut = header;
		}
	}
	
	/**
	 * Namespace of the three credentials header elements; in this class it is used only by
	 * authentificateToService.
	 */
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Endpoint URL handed to a new HttpTransportSE on every call. It starts as null, so it must be
	 * assigned before the first operation; reassigning it redirects only calls that start
	 * afterwards.
	 */
	public String Address;

	/**
	 * Blocking form of the AddCustomer operation: it performs the whole request and reply on the
	 * calling thread and returns the parsed reply. Every object it uses is created inside the
	 * method, so concurrent calls share only the instance's settings fields. Any failure in
	 * building, sending or parsing propagates to the caller as an Exception; the async overload
	 * below turns these into callbacks instead.
	 */
	public AddCustomerResponse AddCustomer(AddCustomer oAddCustomer) throws Exception{
			// A new SOAP 1.1 envelope per call, so nothing from an earlier request, including
			// headers or registered mappings, carries over.
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			// Adds the credentials header when IsWithAuthentification is set. It only touches
			// headerOut, so placing it before or after setOutputSoapObject makes no difference.
			authentificateToService(envelope);
			// The request object supplies the SOAP body through GetSoapParams; whatever it returns
			// becomes the envelope's outbound body.
			envelope.setOutputSoapObject(oAddCustomer.GetSoapParams());
			// A throwaway response instance is used only to call register on this envelope before
			// the call. Whatever mapping it installs is therefore in place when the reply is
			// parsed and cast below.
			new AddCustomerResponse().register(envelope);

			// Address is read at this point, so the endpoint used is the one set when the call
			// starts, even if another thread changes it during the call.
			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			// MarshalFloat from ksoap2 lets the envelope read and write floating-point XML schema
			// values. Like the other two marshals, it must be registered before call, because both
			// request serialization and reply parsing happen inside call.
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			// MarshalDouble comes from the app's util package and is attached through the same
			// register(envelope) hook as the two ksoap2 marshals.
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			// MarshalDate from ksoap2 maps XML schema dateTime values to java.util.Date and back.
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			// call writes the envelope, sends it with the SOAPAction taken from the request
			// object, and blocks until the reply is parsed into envelope.bodyIn. Network and XML
			// parsing errors are thrown from here.
			androidHttpTransport.call(oAddCustomer.GetSoapAction(), envelope);
			// The cast assumes bodyIn holds an AddCustomerResponse; if the reply body was parsed
			// into some other type, the cast throws ClassCastException. If bodyIn is null the
			// method returns null, which the async overload reports as a failure carrying a bare
			// Exception.
			return (AddCustomerResponse) envelope.bodyIn;		
	}
	/**
	 * Non-blocking form: starts an AsyncTask that runs the blocking AddCustomer, then calls
	 * AddCustomerSuccessCallback(AddCustomerResponse) or AddCustomerFailedCallback(Exception) on
	 * objectCaller. It returns at once with no value, so the callbacks are the only way the
	 * outcome comes back. The task keeps a reference to objectCaller until it finishes.
	 */
	public void AddCustomer( AddCustomer oAddCustomer, final Object objectCaller){
		// Typed as String params and String progress, neither of which is used; the request
		// reaches the worker by closure over the method parameter instead.
		new AsyncTask<String, String, AddCustomerResponse>() {
			// Carries the exception from doInBackground to onPostExecute. It lives on this task
			// instance, and each call builds a new task, so failures from different calls never
			// mix. AsyncTask runs onPostExecute after doInBackground and makes the worker's writes
			// visible to it.
			Exception tempException = null;
			// No setup is needed before the background work, so this hook is left empty.
			@Override
			protected void onPreExecute() {
			}

			// Runs on a worker thread. The unqualified call resolves to the enclosing class's
			// one-argument AddCustomer, since AsyncTask has no such method, so the network wait
			// happens here rather than on the UI thread.
			@Override
			protected AddCustomerResponse doInBackground(String... paramsBackground) {
				AddCustomerResponse resultSet = null;
				try 
				{
					resultSet = AddCustomer(oAddCustomer);
				} 
				catch (Exception e) 
				{
					// The trace is printed here as well as passed on, so a failure reaches the log
					// even if the callback lookup later fails.
					e.printStackTrace();
					// Kept so onPostExecute can hand the real cause to the failure callback
					// instead of a generic exception.
					tempException=e;
					// The throwing call never assigned resultSet, so it is already null; null
					// stays the signal that no response arrived.
					resultSet = null;
				}
				return resultSet;
			}
			// Runs on the UI thread with what doInBackground returned. The branches are tested in
			// order: a non-null result wins, then a captured exception, then a null result with no
			// exception.
			@Override
			protected void onPostExecute(AddCustomerResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						// getMethod finds only public methods, inherited ones included, with
						// exactly this name and a single parameter of exactly AddCustomerResponse.
						// A callback that is private, named differently or declared with a
						// supertype parameter is not found.
						method = objectCaller.getClass().getMethod("AddCustomerSuccessCallback",AddCustomerResponse.class);
						// invoke calls the callback on the UI thread; anything the callback throws
						// comes back wrapped in InvocationTargetException and lands in the catch
						// below.
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						// Same lookup rules with parameter type Exception. The captured exception
						// is passed as is, so the caller sees its original type and message.
						method = objectCaller.getClass().getMethod("AddCustomerFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						// Reached when the blocking call returned null without throwing, which
						// happens only when envelope.bodyIn was null.
						method = objectCaller.getClass().getMethod("AddCustomerFailedCallback",Exception.class);
						// The caller receives a new Exception with a null message and no cause,
						// which is how it can tell this case from a real error.
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					// Catches NoSuchMethodException when objectCaller lacks the expected public
					// method, IllegalAccessException, and InvocationTargetException from inside a
					// callback. All are printed and not rethrown, so in these cases the caller
					// receives no notification at all.
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddCustomerWs: the same pipeline as AddCustomer. Only the request class that builds
	 * the body and SOAPAction differs, along with the response class that is registered and cast
	 * to.
	 */
	public AddCustomerWsResponse AddCustomerWs(AddCustomerWs oAddCustomerWs) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddCustomerWs.GetSoapParams());
			new AddCustomerWsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oAddCustomerWs.GetSoapAction(), envelope);
			return (AddCustomerWsResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddCustomerWs, which reports through
	 * AddCustomerWsSuccessCallback(AddCustomerWsResponse) or
	 * AddCustomerWsFailedCallback(Exception) on objectCaller.
	 */
	public void AddCustomerWs( AddCustomerWs oAddCustomerWs, final Object objectCaller){
		new AsyncTask<String, String, AddCustomerWsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddCustomerWsResponse doInBackground(String... paramsBackground) {
				AddCustomerWsResponse resultSet = null;
				try 
				{
					// Only Exception is caught around this call, which matches the blocking
					// method's declared throws Exception, so every checked failure it can raise is
					// turned into a callback.
					resultSet = AddCustomerWs(oAddCustomerWs);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddCustomerWsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("AddCustomerWsSuccessCallback",AddCustomerWsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddCustomerWsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddCustomerWsFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddCustomerWsWs. The request object's GetSoapParams and GetSoapAction decide what
	 * is sent, and the reply must parse into AddCustomerWsWsResponse for the final cast to
	 * succeed.
	 */
	public AddCustomerWsWsResponse AddCustomerWsWs(AddCustomerWsWs oAddCustomerWsWs) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddCustomerWsWs.GetSoapParams());
			new AddCustomerWsWsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oAddCustomerWsWs.GetSoapAction(), envelope);
			return (AddCustomerWsWsResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddCustomerWsWs. The caller must expose public
	 * AddCustomerWsWsSuccessCallback(AddCustomerWsWsResponse) and
	 * AddCustomerWsWsFailedCallback(Exception), or the outcome is only printed to the log.
	 */
	public void AddCustomerWsWs( AddCustomerWsWs oAddCustomerWsWs, final Object objectCaller){
		new AsyncTask<String, String, AddCustomerWsWsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddCustomerWsWsResponse doInBackground(String... paramsBackground) {
				AddCustomerWsWsResponse resultSet = null;
				try 
				{
					resultSet = AddCustomerWsWs(oAddCustomerWsWs);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddCustomerWsWsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("AddCustomerWsWsSuccessCallback",AddCustomerWsWsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddCustomerWsWsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddCustomerWsWsFailedCallback",Exception.class);
						// A null reply without an exception still counts as a failure here: the
						// caller gets a fresh Exception carrying no message.
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdateCustomer. The envelope, transport and marshals are all local, so two threads
	 * may run this at once; they share only the settings fields read while the envelope is built.
	 */
	public UpdateCustomerResponse UpdateCustomer(UpdateCustomer oUpdateCustomer) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			// Any header is built here from the current sysUserName and sysPassword, so the values
			// in effect at this moment are the ones sent.
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdateCustomer.GetSoapParams());
			new UpdateCustomerResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oUpdateCustomer.GetSoapAction(), envelope);
			return (UpdateCustomerResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdateCustomer, calling back UpdateCustomerSuccessCallback(UpdateCustomerResponse) or
	 * UpdateCustomerFailedCallback(Exception).
	 */
	public void UpdateCustomer( UpdateCustomer oUpdateCustomer, final Object objectCaller){
		new AsyncTask<String, String, UpdateCustomerResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdateCustomerResponse doInBackground(String... paramsBackground) {
				UpdateCustomerResponse resultSet = null;
				try 
				{
					resultSet = UpdateCustomer(oUpdateCustomer);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(UpdateCustomerResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						// The success lookup uses the response class as the parameter type. A
						// callback declared with Object or any other parameter type is not
						// matched, and a NoSuchMethodException is printed instead.
						method = objectCaller.getClass().getMethod("UpdateCustomerSuccessCallback",UpdateCustomerResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdateCustomerFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdateCustomerFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking sendActivationCodeByPhone, which returns whatever the reply parsed into, cast to
	 * sendActivationCodeByPhoneResponse.
	 */
	public sendActivationCodeByPhoneResponse sendActivationCodeByPhone(sendActivationCodeByPhone osendActivationCodeByPhone) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(osendActivationCodeByPhone.GetSoapParams());
			new sendActivationCodeByPhoneResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			// The SOAPAction comes from the same request object as the body, so the two always
			// describe one operation; NAMESPACE plays no part in it.
			androidHttpTransport.call(osendActivationCodeByPhone.GetSoapAction(), envelope);
			return (sendActivationCodeByPhoneResponse) envelope.bodyIn;		
	}
	/**
	 * Async sendActivationCodeByPhone; its callbacks are
	 * sendActivationCodeByPhoneSuccessCallback(sendActivationCodeByPhoneResponse) and
	 * sendActivationCodeByPhoneFailedCallback(Exception).
	 */
	public void sendActivationCodeByPhone( sendActivationCodeByPhone osendActivationCodeByPhone, final Object objectCaller){
		new AsyncTask<String, String, sendActivationCodeByPhoneResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected sendActivationCodeByPhoneResponse doInBackground(String... paramsBackground) {
				sendActivationCodeByPhoneResponse resultSet = null;
				try 
				{
					resultSet = sendActivationCodeByPhone(osendActivationCodeByPhone);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(sendActivationCodeByPhoneResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("sendActivationCodeByPhoneSuccessCallback",sendActivationCodeByPhoneResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("sendActivationCodeByPhoneFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("sendActivationCodeByPhoneFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking sendActivationCodeByEmail, built exactly like sendActivationCodeByPhone apart from
	 * its request and response classes.
	 */
	public sendActivationCodeByEmailResponse sendActivationCodeByEmail(sendActivationCodeByEmail osendActivationCodeByEmail) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(osendActivationCodeByEmail.GetSoapParams());
			new sendActivationCodeByEmailResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(osendActivationCodeByEmail.GetSoapAction(), envelope);
			return (sendActivationCodeByEmailResponse) envelope.bodyIn;		
	}
	/**
	 * Async sendActivationCodeByEmail; success goes to sendActivationCodeByEmailSuccessCallback
	 * and failure to sendActivationCodeByEmailFailedCallback.
	 */
	public void sendActivationCodeByEmail( sendActivationCodeByEmail osendActivationCodeByEmail, final Object objectCaller){
		new AsyncTask<String, String, sendActivationCodeByEmailResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected sendActivationCodeByEmailResponse doInBackground(String... paramsBackground) {
				sendActivationCodeByEmailResponse resultSet = null;
				try 
				{
					resultSet = sendActivationCodeByEmail(osendActivationCodeByEmail);
				} 
				catch (Exception e) 
				{
					// Printed before the exception is stored, so the trace appears in the log even
					// when the failure callback then runs normally.
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(sendActivationCodeByEmailResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("sendActivationCodeByEmailSuccessCallback",sendActivationCodeByEmailResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("sendActivationCodeByEmailFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("sendActivationCodeByEmailFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getCustomerByPhone. It throws on transport or parse errors; a null return means
	 * only that bodyIn was empty after a completed call.
	 */
	public getCustomerByPhoneResponse getCustomerByPhone(getCustomerByPhone ogetCustomerByPhone) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetCustomerByPhone.GetSoapParams());
			new getCustomerByPhoneResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetCustomerByPhone.GetSoapAction(), envelope);
			return (getCustomerByPhoneResponse) envelope.bodyIn;		
	}
	/**
	 * Async getCustomerByPhone, reporting to
	 * getCustomerByPhoneSuccessCallback(getCustomerByPhoneResponse) or
	 * getCustomerByPhoneFailedCallback(Exception).
	 */
	public void getCustomerByPhone( getCustomerByPhone ogetCustomerByPhone, final Object objectCaller){
		new AsyncTask<String, String, getCustomerByPhoneResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			// The request is the same instance the caller passed in, read on the worker thread.
			// Changes the caller makes to it before the worker calls GetSoapParams are what gets
			// sent.
			@Override
			protected getCustomerByPhoneResponse doInBackground(String... paramsBackground) {
				getCustomerByPhoneResponse resultSet = null;
				try 
				{
					resultSet = getCustomerByPhone(ogetCustomerByPhone);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getCustomerByPhoneResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneSuccessCallback",getCustomerByPhoneResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getCustomerByPhoneAndCode, with the same envelope, header, marshal and cast steps
	 * as the other operations.
	 */
	public getCustomerByPhoneAndCodeResponse getCustomerByPhoneAndCode(getCustomerByPhoneAndCode ogetCustomerByPhoneAndCode) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetCustomerByPhoneAndCode.GetSoapParams());
			new getCustomerByPhoneAndCodeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			// MarshalDate covers dateTime values in either direction; because it is registered on
			// every operation, each call can carry dates whether or not its messages contain any.
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetCustomerByPhoneAndCode.GetSoapAction(), envelope);
			return (getCustomerByPhoneAndCodeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getCustomerByPhoneAndCode, answering through getCustomerByPhoneAndCodeSuccessCallback
	 * or getCustomerByPhoneAndCodeFailedCallback.
	 */
	public void getCustomerByPhoneAndCode( getCustomerByPhoneAndCode ogetCustomerByPhoneAndCode, final Object objectCaller){
		new AsyncTask<String, String, getCustomerByPhoneAndCodeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getCustomerByPhoneAndCodeResponse doInBackground(String... paramsBackground) {
				getCustomerByPhoneAndCodeResponse resultSet = null;
				try 
				{
					resultSet = getCustomerByPhoneAndCode(ogetCustomerByPhoneAndCode);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getCustomerByPhoneAndCodeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneAndCodeSuccessCallback",getCustomerByPhoneAndCodeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneAndCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getCustomerByPhoneAndCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdatePasswordCustomer. The request body comes entirely from the
	 * UpdatePasswordCustomer object; the optional header credentials are separate and come from
	 * this instance's fields.
	 */
	public UpdatePasswordCustomerResponse UpdatePasswordCustomer(UpdatePasswordCustomer oUpdatePasswordCustomer) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdatePasswordCustomer.GetSoapParams());
			new UpdatePasswordCustomerResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oUpdatePasswordCustomer.GetSoapAction(), envelope);
			return (UpdatePasswordCustomerResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdatePasswordCustomer; its callbacks are
	 * UpdatePasswordCustomerSuccessCallback(UpdatePasswordCustomerResponse) and
	 * UpdatePasswordCustomerFailedCallback(Exception).
	 */
	public void UpdatePasswordCustomer( UpdatePasswordCustomer oUpdatePasswordCustomer, final Object objectCaller){
		new AsyncTask<String, String, UpdatePasswordCustomerResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdatePasswordCustomerResponse doInBackground(String... paramsBackground) {
				UpdatePasswordCustomerResponse resultSet = null;
				try 
				{
					resultSet = UpdatePasswordCustomer(oUpdatePasswordCustomer);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(UpdatePasswordCustomerResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("UpdatePasswordCustomerSuccessCallback",UpdatePasswordCustomerResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdatePasswordCustomerFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdatePasswordCustomerFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					// Exceptions raised inside the callbacks themselves also end up here, wrapped
					// in InvocationTargetException, and go no further.
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking ForgotPassword. It waits on the network inside call; the async overload moves that
	 * wait to a worker thread.
	 */
	public ForgotPasswordResponse ForgotPassword(ForgotPassword oForgotPassword) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oForgotPassword.GetSoapParams());
			new ForgotPasswordResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oForgotPassword.GetSoapAction(), envelope);
			return (ForgotPasswordResponse) envelope.bodyIn;		
	}
	/**
	 * Async ForgotPassword, reporting to ForgotPasswordSuccessCallback(ForgotPasswordResponse) or
	 * ForgotPasswordFailedCallback(Exception).
	 */
	public void ForgotPassword( ForgotPassword oForgotPassword, final Object objectCaller){
		new AsyncTask<String, String, ForgotPasswordResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected ForgotPasswordResponse doInBackground(String... paramsBackground) {
				ForgotPasswordResponse resultSet = null;
				try 
				{
					resultSet = ForgotPassword(oForgotPassword);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(ForgotPasswordResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("ForgotPasswordSuccessCallback",ForgotPasswordResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("ForgotPasswordFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						// Fallback when there is neither a result nor an exception, so
						// ForgotPasswordFailedCallback runs for every outcome other than success,
						// provided the lookup finds it.
						method = objectCaller.getClass().getMethod("ForgotPasswordFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking ForgotPasswordWs, a separate operation from ForgotPassword with its own request
	 * class, response class and SOAPAction.
	 */
	public ForgotPasswordWsResponse ForgotPasswordWs(ForgotPasswordWs oForgotPasswordWs) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oForgotPasswordWs.GetSoapParams());
			new ForgotPasswordWsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oForgotPasswordWs.GetSoapAction(), envelope);
			return (ForgotPasswordWsResponse) envelope.bodyIn;		
	}
	/**
	 * Async ForgotPasswordWs; its callbacks are ForgotPasswordWsSuccessCallback and
	 * ForgotPasswordWsFailedCallback, looked up on the runtime class of objectCaller.
	 */
	public void ForgotPasswordWs( ForgotPasswordWs oForgotPasswordWs, final Object objectCaller){
		new AsyncTask<String, String, ForgotPasswordWsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected ForgotPasswordWsResponse doInBackground(String... paramsBackground) {
				ForgotPasswordWsResponse resultSet = null;
				try 
				{
					resultSet = ForgotPasswordWs(oForgotPasswordWs);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(ForgotPasswordWsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						// getClass returns the runtime class, so a public callback defined only in
						// a subclass of the caller's declared type is still found.
						method = objectCaller.getClass().getMethod("ForgotPasswordWsSuccessCallback",ForgotPasswordWsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("ForgotPasswordWsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("ForgotPasswordWsFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByCategoryOrPosition; the reply is cast to
	 * GetAllAdvertisementByCategoryOrPositionResponse, whose register call comes before the
	 * request.
	 */
	public GetAllAdvertisementByCategoryOrPositionResponse GetAllAdvertisementByCategoryOrPosition(GetAllAdvertisementByCategoryOrPosition oGetAllAdvertisementByCategoryOrPosition) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByCategoryOrPosition.GetSoapParams());
			// The registration has to precede call: the reply is parsed inside call, so a mapping
			// added afterwards could not shape bodyIn.
			new GetAllAdvertisementByCategoryOrPositionResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByCategoryOrPosition.GetSoapAction(), envelope);
			return (GetAllAdvertisementByCategoryOrPositionResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByCategoryOrPosition, reporting to
	 * GetAllAdvertisementByCategoryOrPositionSuccessCallback or
	 * GetAllAdvertisementByCategoryOrPositionFailedCallback.
	 */
	public void GetAllAdvertisementByCategoryOrPosition( GetAllAdvertisementByCategoryOrPosition oGetAllAdvertisementByCategoryOrPosition, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByCategoryOrPositionResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByCategoryOrPositionResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByCategoryOrPositionResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByCategoryOrPosition(oGetAllAdvertisementByCategoryOrPosition);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByCategoryOrPositionResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionSuccessCallback",GetAllAdvertisementByCategoryOrPositionResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByCriteria. It runs the usual sequence: new envelope, dotNet
	 * flag, optional header, body, response registration, transport, marshals, call and cast.
	 */
	public GetAllAdvertisementByCriteriaResponse GetAllAdvertisementByCriteria(GetAllAdvertisementByCriteria oGetAllAdvertisementByCriteria) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByCriteria.GetSoapParams());
			new GetAllAdvertisementByCriteriaResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByCriteria.GetSoapAction(), envelope);
			return (GetAllAdvertisementByCriteriaResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByCriteria; success and failure go to
	 * GetAllAdvertisementByCriteriaSuccessCallback and
	 * GetAllAdvertisementByCriteriaFailedCallback.
	 */
	public void GetAllAdvertisementByCriteria( GetAllAdvertisementByCriteria oGetAllAdvertisementByCriteria, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByCriteriaResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByCriteriaResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByCriteriaResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByCriteria(oGetAllAdvertisementByCriteria);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				// Returns null after any exception; onPostExecute tells the cases apart through
				// tempException, not through this value.
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByCriteriaResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaSuccessCallback",GetAllAdvertisementByCriteriaResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementById, which returns the parsed getAdvertisementByIdResponse or
	 * throws.
	 */
	public getAdvertisementByIdResponse getAdvertisementById(getAdvertisementById ogetAdvertisementById) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementById.GetSoapParams());
			new getAdvertisementByIdResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementById.GetSoapAction(), envelope);
			return (getAdvertisementByIdResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementById, calling
	 * getAdvertisementByIdSuccessCallback(getAdvertisementByIdResponse) or
	 * getAdvertisementByIdFailedCallback(Exception) on objectCaller.
	 */
	public void getAdvertisementById( getAdvertisementById ogetAdvertisementById, final Object objectCaller){
		new AsyncTask<String, String, getAdvertisementByIdResponse>() {
			// Per-task slot for the worker's exception. It starts null, so a null seen in
			// onPostExecute means the worker did not throw.
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByIdResponse doInBackground(String... paramsBackground) {
				getAdvertisementByIdResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementById(ogetAdvertisementById);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByIdResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdSuccessCallback",getAdvertisementByIdResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetCustomerLastMessages. The transport is created from Address for this call alone
	 * and discarded afterwards.
	 */
	public GetCustomerLastMessagesResponse GetCustomerLastMessages(GetCustomerLastMessages oGetCustomerLastMessages) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetCustomerLastMessages.GetSoapParams());
			new GetCustomerLastMessagesResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetCustomerLastMessages.GetSoapAction(), envelope);
			return (GetCustomerLastMessagesResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetCustomerLastMessages, reporting to GetCustomerLastMessagesSuccessCallback or
	 * GetCustomerLastMessagesFailedCallback.
	 */
	public void GetCustomerLastMessages( GetCustomerLastMessages oGetCustomerLastMessages, final Object objectCaller){
		new AsyncTask<String, String, GetCustomerLastMessagesResponse>() {
			Exception tempException = null;
			// Left empty: the task signals nothing at the start, only its final result through a
			// callback.
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetCustomerLastMessagesResponse doInBackground(String... paramsBackground) {
				GetCustomerLastMessagesResponse resultSet = null;
				try 
				{
					resultSet = GetCustomerLastMessages(oGetCustomerLastMessages);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetCustomerLastMessagesResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetCustomerLastMessagesSuccessCallback",GetCustomerLastMessagesResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetCustomerLastMessagesFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetCustomerLastMessagesFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetConversationsMessages. It takes its endpoint from Address and its credentials
	 * from the instance fields; the request object supplies everything else.
	 */
	public GetConversationsMessagesResponse GetConversationsMessages(GetConversationsMessages oGetConversationsMessages) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetConversationsMessages.GetSoapParams());
			new GetConversationsMessagesResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetConversationsMessages.GetSoapAction(), envelope);
			return (GetConversationsMessagesResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetConversationsMessages; the outcome reaches GetConversationsMessagesSuccessCallback
	 * or GetConversationsMessagesFailedCallback.
	 */
	public void GetConversationsMessages( GetConversationsMessages oGetConversationsMessages, final Object objectCaller){
		new AsyncTask<String, String, GetConversationsMessagesResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetConversationsMessagesResponse doInBackground(String... paramsBackground) {
				GetConversationsMessagesResponse resultSet = null;
				try 
				{
					resultSet = GetConversationsMessages(oGetConversationsMessages);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetConversationsMessagesResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetConversationsMessagesSuccessCallback",GetConversationsMessagesResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetConversationsMessagesFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetConversationsMessagesFailedCallback",Exception.class);
						// The bare Exception passed here has no message, which separates an empty
						// reply from a real error that arrives with its own exception.
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllCategoriesByType; the cast target is GetAllCategoriesByTypeResponse.
	 */
	public GetAllCategoriesByTypeResponse GetAllCategoriesByType(GetAllCategoriesByType oGetAllCategoriesByType) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllCategoriesByType.GetSoapParams());
			new GetAllCategoriesByTypeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllCategoriesByType.GetSoapAction(), envelope);
			return (GetAllCategoriesByTypeResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllCategoriesByType, answering through GetAllCategoriesByTypeSuccessCallback or
	 * GetAllCategoriesByTypeFailedCallback.
	 */
	public void GetAllCategoriesByType( GetAllCategoriesByType oGetAllCategoriesByType, final Object objectCaller){
		new AsyncTask<String, String, GetAllCategoriesByTypeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllCategoriesByTypeResponse doInBackground(String... paramsBackground) {
				GetAllCategoriesByTypeResponse resultSet = null;
				try 
				{
					resultSet = GetAllCategoriesByType(oGetAllCategoriesByType);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllCategoriesByTypeResponse result) {
				try 
				{
					
					Method method;	
					// Only the reference is checked, so a response object with empty content still
					// counts as a success.
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeSuccessCallback",GetAllCategoriesByTypeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementByPhoneOrCode. It sends the body and SOAPAction from the request
	 * object and returns the reply cast to its response type.
	 */
	public getAdvertisementByPhoneOrCodeResponse getAdvertisementByPhoneOrCode(getAdvertisementByPhoneOrCode ogetAdvertisementByPhoneOrCode) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementByPhoneOrCode.GetSoapParams());
			new getAdvertisementByPhoneOrCodeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementByPhoneOrCode.GetSoapAction(), envelope);
			return (getAdvertisementByPhoneOrCodeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementByPhoneOrCode; its callbacks are
	 * getAdvertisementByPhoneOrCodeSuccessCallback and
	 * getAdvertisementByPhoneOrCodeFailedCallback.
	 */
	public void getAdvertisementByPhoneOrCode( getAdvertisementByPhoneOrCode ogetAdvertisementByPhoneOrCode, final Object objectCaller){
		// execute is given an empty String array, and doInBackground ignores its parameters
		// because the request is captured from the enclosing method.
		new AsyncTask<String, String, getAdvertisementByPhoneOrCodeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByPhoneOrCodeResponse doInBackground(String... paramsBackground) {
				getAdvertisementByPhoneOrCodeResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementByPhoneOrCode(ogetAdvertisementByPhoneOrCode);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByPhoneOrCodeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeSuccessCallback",getAdvertisementByPhoneOrCodeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementByParamPhoneCode, built like getAdvertisementByPhoneOrCode but with
	 * its own request and response classes.
	 */
	public getAdvertisementByParamPhoneCodeResponse getAdvertisementByParamPhoneCode(getAdvertisementByParamPhoneCode ogetAdvertisementByParamPhoneCode) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementByParamPhoneCode.GetSoapParams());
			new getAdvertisementByParamPhoneCodeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementByParamPhoneCode.GetSoapAction(), envelope);
			return (getAdvertisementByParamPhoneCodeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementByParamPhoneCode; results go to
	 * getAdvertisementByParamPhoneCodeSuccessCallback or
	 * getAdvertisementByParamPhoneCodeFailedCallback.
	 */
	public void getAdvertisementByParamPhoneCode( getAdvertisementByParamPhoneCode ogetAdvertisementByParamPhoneCode, final Object objectCaller){
		new AsyncTask<String, String, getAdvertisementByParamPhoneCodeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByParamPhoneCodeResponse doInBackground(String... paramsBackground) {
				getAdvertisementByParamPhoneCodeResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementByParamPhoneCode(ogetAdvertisementByParamPhoneCode);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByParamPhoneCodeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeSuccessCallback",getAdvertisementByParamPhoneCodeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						// The failure callback receives the exact exception the worker caught, for
						// example an IOException from the transport or a ClassCastException from
						// the final cast.
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByDate. Date values in its request or reply go through the
	 * MarshalDate registered before call.
	 */
	public GetAllAdvertisementByDateResponse GetAllAdvertisementByDate(GetAllAdvertisementByDate oGetAllAdvertisementByDate) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByDate.GetSoapParams());
			new GetAllAdvertisementByDateResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByDate.GetSoapAction(), envelope);
			return (GetAllAdvertisementByDateResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByDate, reporting to GetAllAdvertisementByDateSuccessCallback or
	 * GetAllAdvertisementByDateFailedCallback.
	 */
	public void GetAllAdvertisementByDate( GetAllAdvertisementByDate oGetAllAdvertisementByDate, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByDateResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByDateResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByDateResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByDate(oGetAllAdvertisementByDate);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByDateResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateSuccessCallback",GetAllAdvertisementByDateResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddAdvertisement. When IsWithAuthentification is set, the request carries the
	 * UserCredentials header alongside the body.
	 */
	public AddAdvertisementResponse AddAdvertisement(AddAdvertisement oAddAdvertisement) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddAdvertisement.GetSoapParams());
			new AddAdvertisementResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oAddAdvertisement.GetSoapAction(), envelope);
			return (AddAdvertisementResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddAdvertisement; its callbacks are
	 * AddAdvertisementSuccessCallback(AddAdvertisementResponse) and
	 * AddAdvertisementFailedCallback(Exception).
	 */
	public void AddAdvertisement( AddAdvertisement oAddAdvertisement, final Object objectCaller){
		new AsyncTask<String, String, AddAdvertisementResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddAdvertisementResponse doInBackground(String... paramsBackground) {
				AddAdvertisementResponse resultSet = null;
				try 
				{
					resultSet = AddAdvertisement(oAddAdvertisement);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddAdvertisementResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("AddAdvertisementSuccessCallback",AddAdvertisementResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddAdvertisementFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddAdvertisementFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					// A missing or non-public callback shows up only as a printed
					// NoSuchMethodException from this catch.
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddAdvertisementWs, which differs from AddAdvertisement only in the classes that
	 * supply the request and receive the reply.
	 */
	public AddAdvertisementWsResponse AddAdvertisementWs(AddAdvertisementWs oAddAdvertisementWs) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddAdvertisementWs.GetSoapParams());
			new AddAdvertisementWsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oAddAdvertisementWs.GetSoapAction(), envelope);
			return (AddAdvertisementWsResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddAdvertisementWs, answering via AddAdvertisementWsSuccessCallback or
	 * AddAdvertisementWsFailedCallback.
	 */
	public void AddAdvertisementWs( AddAdvertisementWs oAddAdvertisementWs, final Object objectCaller){
		new AsyncTask<String, String, AddAdvertisementWsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddAdvertisementWsResponse doInBackground(String... paramsBackground) {
				AddAdvertisementWsResponse resultSet = null;
				try 
				{
					resultSet = AddAdvertisementWs(oAddAdvertisementWs);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddAdvertisementWsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						// The callback is looked up by name each time a task finishes; nothing is
						// cached, so the reflection cost is paid on every call.
						method = objectCaller.getClass().getMethod("AddAdvertisementWsSuccessCallback",AddAdvertisementWsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddAdvertisementWsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddAdvertisementWsFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking DeleteAdvertisement, which returns the DeleteAdvertisementResponse parsed from the
	 * reply or throws.
	 */
	public DeleteAdvertisementResponse DeleteAdvertisement(DeleteAdvertisement oDeleteAdvertisement) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oDeleteAdvertisement.GetSoapParams());
			new DeleteAdvertisementResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oDeleteAdvertisement.GetSoapAction(), envelope);
			return (DeleteAdvertisementResponse) envelope.bodyIn;		
	}
	/**
	 * Async DeleteAdvertisement; it reports to DeleteAdvertisementSuccessCallback or
	 * DeleteAdvertisementFailedCallback.
	 */
	public void DeleteAdvertisement( DeleteAdvertisement oDeleteAdvertisement, final Object objectCaller){
		new AsyncTask<String, String, DeleteAdvertisementResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected DeleteAdvertisementResponse doInBackground(String... paramsBackground) {
				// Starts as null, so if the call throws before assignment, the method still
				// returns null.
				DeleteAdvertisementResponse resultSet = null;
				try 
				{
					resultSet = DeleteAdvertisement(oDeleteAdvertisement);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(DeleteAdvertisementResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("DeleteAdvertisementSuccessCallback",DeleteAdvertisementResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("DeleteAdvertisementFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("DeleteAdvertisementFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdateAdvertisementSpecifications, which builds and sends one envelope and returns
	 * its parsed reply.
	 */
	public UpdateAdvertisementSpecificationsResponse UpdateAdvertisementSpecifications(UpdateAdvertisementSpecifications oUpdateAdvertisementSpecifications) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdateAdvertisementSpecifications.GetSoapParams());
			new UpdateAdvertisementSpecificationsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			// The only blocking step; everything before it just configures local objects.
			androidHttpTransport.call(oUpdateAdvertisementSpecifications.GetSoapAction(), envelope);
			return (UpdateAdvertisementSpecificationsResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdateAdvertisementSpecifications, calling back
	 * UpdateAdvertisementSpecificationsSuccessCallback or
	 * UpdateAdvertisementSpecificationsFailedCallback.
	 */
	public void UpdateAdvertisementSpecifications( UpdateAdvertisementSpecifications oUpdateAdvertisementSpecifications, final Object objectCaller){
		new AsyncTask<String, String, UpdateAdvertisementSpecificationsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdateAdvertisementSpecificationsResponse doInBackground(String... paramsBackground) {
				UpdateAdvertisementSpecificationsResponse resultSet = null;
				try 
				{
					resultSet = UpdateAdvertisementSpecifications(oUpdateAdvertisementSpecifications);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(UpdateAdvertisementSpecificationsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementSpecificationsSuccessCallback",UpdateAdvertisementSpecificationsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementSpecificationsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementSpecificationsFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdateAdvertisementPosition. The floating-point marshals registered below apply to
	 * any float or double values in its request or reply.
	 */
	public UpdateAdvertisementPositionResponse UpdateAdvertisementPosition(UpdateAdvertisementPosition oUpdateAdvertisementPosition) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// dotNet is copied from IsDotNet for each envelope, so toggling the field between two
			// calls changes how their bodies are encoded.
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdateAdvertisementPosition.GetSoapParams());
			new UpdateAdvertisementPositionResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oUpdateAdvertisementPosition.GetSoapAction(), envelope);
			return (UpdateAdvertisementPositionResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdateAdvertisementPosition; results reach UpdateAdvertisementPositionSuccessCallback
	 * or UpdateAdvertisementPositionFailedCallback.
	 */
	public void UpdateAdvertisementPosition( UpdateAdvertisementPosition oUpdateAdvertisementPosition, final Object objectCaller){
		new AsyncTask<String, String, UpdateAdvertisementPositionResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdateAdvertisementPositionResponse doInBackground(String... paramsBackground) {
				UpdateAdvertisementPositionResponse resultSet = null;
				try 
				{
					resultSet = UpdateAdvertisementPosition(oUpdateAdvertisementPosition);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(UpdateAdvertisementPositionResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementPositionSuccessCallback",UpdateAdvertisementPositionResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementPositionFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementPositionFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdateAdvertisementDateClose. Any date in its request is written through the
	 * MarshalDate registered before call.
	 */
	public UpdateAdvertisementDateCloseResponse UpdateAdvertisementDateClose(UpdateAdvertisementDateClose oUpdateAdvertisementDateClose) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdateAdvertisementDateClose.GetSoapParams());
			new UpdateAdvertisementDateCloseResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oUpdateAdvertisementDateClose.GetSoapAction(), envelope);
			return (UpdateAdvertisementDateCloseResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdateAdvertisementDateClose, reporting to UpdateAdvertisementDateCloseSuccessCallback
	 * or UpdateAdvertisementDateCloseFailedCallback.
	 */
	public void UpdateAdvertisementDateClose( UpdateAdvertisementDateClose oUpdateAdvertisementDateClose, final Object objectCaller){
		new AsyncTask<String, String, UpdateAdvertisementDateCloseResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdateAdvertisementDateCloseResponse doInBackground(String... paramsBackground) {
				UpdateAdvertisementDateCloseResponse resultSet = null;
				try 
				{
					resultSet = UpdateAdvertisementDateClose(oUpdateAdvertisementDateClose);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(UpdateAdvertisementDateCloseResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseSuccessCallback",UpdateAdvertisementDateCloseResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking UpdateAdvertisementDateCloseWs, a separate operation from
	 * UpdateAdvertisementDateClose with its own request and response types.
	 */
	public UpdateAdvertisementDateCloseWsResponse UpdateAdvertisementDateCloseWs(UpdateAdvertisementDateCloseWs oUpdateAdvertisementDateCloseWs) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oUpdateAdvertisementDateCloseWs.GetSoapParams());
			new UpdateAdvertisementDateCloseWsResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oUpdateAdvertisementDateCloseWs.GetSoapAction(), envelope);
			return (UpdateAdvertisementDateCloseWsResponse) envelope.bodyIn;		
	}
	/**
	 * Async UpdateAdvertisementDateCloseWs; its callbacks are
	 * UpdateAdvertisementDateCloseWsSuccessCallback and
	 * UpdateAdvertisementDateCloseWsFailedCallback.
	 */
	public void UpdateAdvertisementDateCloseWs( UpdateAdvertisementDateCloseWs oUpdateAdvertisementDateCloseWs, final Object objectCaller){
		new AsyncTask<String, String, UpdateAdvertisementDateCloseWsResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected UpdateAdvertisementDateCloseWsResponse doInBackground(String... paramsBackground) {
				UpdateAdvertisementDateCloseWsResponse resultSet = null;
				try 
				{
					resultSet = UpdateAdvertisementDateCloseWs(oUpdateAdvertisementDateCloseWs);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			// Runs on the UI thread, so the callbacks may touch views directly; a slow callback
			// holds up the UI like any other UI-thread code.
			@Override
			protected void onPostExecute(UpdateAdvertisementDateCloseWsResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseWsSuccessCallback",UpdateAdvertisementDateCloseWsResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseWsFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("UpdateAdvertisementDateCloseWsFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking DeletePicture; the response class registers on the envelope before the request is
	 * sent.
	 */
	public DeletePictureResponse DeletePicture(DeletePicture oDeletePicture) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oDeletePicture.GetSoapParams());
			new DeletePictureResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oDeletePicture.GetSoapAction(), envelope);
			return (DeletePictureResponse) envelope.bodyIn;		
	}
	/**
	 * Async DeletePicture, reporting to DeletePictureSuccessCallback or
	 * DeletePictureFailedCallback.
	 */
	public void DeletePicture( DeletePicture oDeletePicture, final Object objectCaller){
		new AsyncTask<String, String, DeletePictureResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected DeletePictureResponse doInBackground(String... paramsBackground) {
				DeletePictureResponse resultSet = null;
				try 
				{
					resultSet = DeletePicture(oDeletePicture);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(DeletePictureResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("DeletePictureSuccessCallback",DeletePictureResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("DeletePictureFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("DeletePictureFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddPicture. The whole request body is produced by GetSoapParams on the request
	 * object and sent in a single call.
	 */
	public AddPictureResponse AddPicture(AddPicture oAddPicture) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddPicture.GetSoapParams());
			new AddPictureResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			// Blocks for the full upload and reply; in the async overload this wait happens on the
			// worker thread.
			androidHttpTransport.call(oAddPicture.GetSoapAction(), envelope);
			return (AddPictureResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddPicture; results go to AddPictureSuccessCallback(AddPictureResponse) or
	 * AddPictureFailedCallback(Exception).
	 */
	public void AddPicture( AddPicture oAddPicture, final Object objectCaller){
		new AsyncTask<String, String, AddPictureResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddPictureResponse doInBackground(String... paramsBackground) {
				AddPictureResponse resultSet = null;
				try 
				{
					resultSet = AddPicture(oAddPicture);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddPictureResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("AddPictureSuccessCallback",AddPictureResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddPictureFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddPictureFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllCriteriaByCategoryId, which returns GetAllCriteriaByCategoryIdResponse cast
	 * from bodyIn.
	 */
	public GetAllCriteriaByCategoryIdResponse GetAllCriteriaByCategoryId(GetAllCriteriaByCategoryId oGetAllCriteriaByCategoryId) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllCriteriaByCategoryId.GetSoapParams());
			new GetAllCriteriaByCategoryIdResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllCriteriaByCategoryId.GetSoapAction(), envelope);
			return (GetAllCriteriaByCategoryIdResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllCriteriaByCategoryId, answering via GetAllCriteriaByCategoryIdSuccessCallback or
	 * GetAllCriteriaByCategoryIdFailedCallback.
	 */
	public void GetAllCriteriaByCategoryId( GetAllCriteriaByCategoryId oGetAllCriteriaByCategoryId, final Object objectCaller){
		new AsyncTask<String, String, GetAllCriteriaByCategoryIdResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllCriteriaByCategoryIdResponse doInBackground(String... paramsBackground) {
				GetAllCriteriaByCategoryIdResponse resultSet = null;
				try 
				{
					resultSet = GetAllCriteriaByCategoryId(oGetAllCriteriaByCategoryId);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllCriteriaByCategoryIdResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdSuccessCallback",GetAllCriteriaByCategoryIdResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking AddMessage: one request and one reply, with no retry when the call throws.
	 */
	public AddMessageResponse AddMessage(AddMessage oAddMessage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oAddMessage.GetSoapParams());
			new AddMessageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oAddMessage.GetSoapAction(), envelope);
			return (AddMessageResponse) envelope.bodyIn;		
	}
	/**
	 * Async AddMessage; its callbacks are AddMessageSuccessCallback(AddMessageResponse) and
	 * AddMessageFailedCallback(Exception).
	 */
	public void AddMessage( AddMessage oAddMessage, final Object objectCaller){
		new AsyncTask<String, String, AddMessageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected AddMessageResponse doInBackground(String... paramsBackground) {
				AddMessageResponse resultSet = null;
				try 
				{
					resultSet = AddMessage(oAddMessage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(AddMessageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("AddMessageSuccessCallback",AddMessageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("AddMessageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("AddMessageFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByCategoryOrPositionByLanguage. Its request and response classes
	 * are the ByLanguage pair; every other step matches GetAllAdvertisementByCategoryOrPosition.
	 */
	public GetAllAdvertisementByCategoryOrPositionByLanguageResponse GetAllAdvertisementByCategoryOrPositionByLanguage(GetAllAdvertisementByCategoryOrPositionByLanguage oGetAllAdvertisementByCategoryOrPositionByLanguage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByCategoryOrPositionByLanguage.GetSoapParams());
			new GetAllAdvertisementByCategoryOrPositionByLanguageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByCategoryOrPositionByLanguage.GetSoapAction(), envelope);
			return (GetAllAdvertisementByCategoryOrPositionByLanguageResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByCategoryOrPositionByLanguage, reporting to
	 * GetAllAdvertisementByCategoryOrPositionByLanguageSuccessCallback or
	 * GetAllAdvertisementByCategoryOrPositionByLanguageFailedCallback.
	 */
	public void GetAllAdvertisementByCategoryOrPositionByLanguage( GetAllAdvertisementByCategoryOrPositionByLanguage oGetAllAdvertisementByCategoryOrPositionByLanguage, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByCategoryOrPositionByLanguageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByCategoryOrPositionByLanguageResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByCategoryOrPositionByLanguageResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByCategoryOrPositionByLanguage(oGetAllAdvertisementByCategoryOrPositionByLanguage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByCategoryOrPositionByLanguageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionByLanguageSuccessCallback",GetAllAdvertisementByCategoryOrPositionByLanguageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCategoryOrPositionByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByCriteriaByLanguage, with the same steps as
	 * GetAllAdvertisementByCriteria apart from the request and response classes.
	 */
	public GetAllAdvertisementByCriteriaByLanguageResponse GetAllAdvertisementByCriteriaByLanguage(GetAllAdvertisementByCriteriaByLanguage oGetAllAdvertisementByCriteriaByLanguage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByCriteriaByLanguage.GetSoapParams());
			new GetAllAdvertisementByCriteriaByLanguageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByCriteriaByLanguage.GetSoapAction(), envelope);
			return (GetAllAdvertisementByCriteriaByLanguageResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByCriteriaByLanguage; its callbacks are
	 * GetAllAdvertisementByCriteriaByLanguageSuccessCallback and
	 * GetAllAdvertisementByCriteriaByLanguageFailedCallback.
	 */
	public void GetAllAdvertisementByCriteriaByLanguage( GetAllAdvertisementByCriteriaByLanguage oGetAllAdvertisementByCriteriaByLanguage, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByCriteriaByLanguageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByCriteriaByLanguageResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByCriteriaByLanguageResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByCriteriaByLanguage(oGetAllAdvertisementByCriteriaByLanguage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByCriteriaByLanguageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaByLanguageSuccessCallback",GetAllAdvertisementByCriteriaByLanguageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByCriteriaByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllAdvertisementByDateByLanguage, which returns the reply cast to
	 * GetAllAdvertisementByDateByLanguageResponse.
	 */
	public GetAllAdvertisementByDateByLanguageResponse GetAllAdvertisementByDateByLanguage(GetAllAdvertisementByDateByLanguage oGetAllAdvertisementByDateByLanguage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllAdvertisementByDateByLanguage.GetSoapParams());
			new GetAllAdvertisementByDateByLanguageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllAdvertisementByDateByLanguage.GetSoapAction(), envelope);
			return (GetAllAdvertisementByDateByLanguageResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllAdvertisementByDateByLanguage, answering through
	 * GetAllAdvertisementByDateByLanguageSuccessCallback or
	 * GetAllAdvertisementByDateByLanguageFailedCallback.
	 */
	public void GetAllAdvertisementByDateByLanguage( GetAllAdvertisementByDateByLanguage oGetAllAdvertisementByDateByLanguage, final Object objectCaller){
		new AsyncTask<String, String, GetAllAdvertisementByDateByLanguageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllAdvertisementByDateByLanguageResponse doInBackground(String... paramsBackground) {
				GetAllAdvertisementByDateByLanguageResponse resultSet = null;
				try 
				{
					resultSet = GetAllAdvertisementByDateByLanguage(oGetAllAdvertisementByDateByLanguage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllAdvertisementByDateByLanguageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateByLanguageSuccessCallback",GetAllAdvertisementByDateByLanguageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllAdvertisementByDateByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementByIdByLanguge. The method name keeps the spelling Languge, and its
	 * response class is getAdvertisementByIdByLangugeResponse.
	 */
	public getAdvertisementByIdByLangugeResponse getAdvertisementByIdByLanguge(getAdvertisementByIdByLanguge ogetAdvertisementByIdByLanguge) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementByIdByLanguge.GetSoapParams());
			new getAdvertisementByIdByLangugeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementByIdByLanguge.GetSoapAction(), envelope);
			return (getAdvertisementByIdByLangugeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementByIdByLanguge. The callback names are built from the same spelling, so
	 * the caller must declare getAdvertisementByIdByLangugeSuccessCallback and
	 * getAdvertisementByIdByLangugeFailedCallback exactly.
	 */
	public void getAdvertisementByIdByLanguge( getAdvertisementByIdByLanguge ogetAdvertisementByIdByLanguge, final Object objectCaller){
		new AsyncTask<String, String, getAdvertisementByIdByLangugeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByIdByLangugeResponse doInBackground(String... paramsBackground) {
				getAdvertisementByIdByLangugeResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementByIdByLanguge(ogetAdvertisementByIdByLanguge);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByIdByLangugeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdByLangugeSuccessCallback",getAdvertisementByIdByLangugeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByIdByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementByPhoneOrCodeByLanguge, which returns
	 * getAdvertisementByPhoneOrCodeByLangugeResponse or throws.
	 */
	public getAdvertisementByPhoneOrCodeByLangugeResponse getAdvertisementByPhoneOrCodeByLanguge(getAdvertisementByPhoneOrCodeByLanguge ogetAdvertisementByPhoneOrCodeByLanguge) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementByPhoneOrCodeByLanguge.GetSoapParams());
			new getAdvertisementByPhoneOrCodeByLangugeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementByPhoneOrCodeByLanguge.GetSoapAction(), envelope);
			return (getAdvertisementByPhoneOrCodeByLangugeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementByPhoneOrCodeByLanguge; results go to
	 * getAdvertisementByPhoneOrCodeByLangugeSuccessCallback or
	 * getAdvertisementByPhoneOrCodeByLangugeFailedCallback.
	 */
	public void getAdvertisementByPhoneOrCodeByLanguge( getAdvertisementByPhoneOrCodeByLanguge ogetAdvertisementByPhoneOrCodeByLanguge, final Object objectCaller){
		new AsyncTask<String, String, getAdvertisementByPhoneOrCodeByLangugeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByPhoneOrCodeByLangugeResponse doInBackground(String... paramsBackground) {
				getAdvertisementByPhoneOrCodeByLangugeResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementByPhoneOrCodeByLanguge(ogetAdvertisementByPhoneOrCodeByLanguge);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByPhoneOrCodeByLangugeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeByLangugeSuccessCallback",getAdvertisementByPhoneOrCodeByLangugeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByPhoneOrCodeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getFavoriteAdvertisementByLanguge. Which items are returned is decided by the
	 * request object and the server; the client only casts the reply.
	 */
	public getFavoriteAdvertisementByLangugeResponse getFavoriteAdvertisementByLanguge(getFavoriteAdvertisementByLanguge ogetFavoriteAdvertisementByLanguge) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetFavoriteAdvertisementByLanguge.GetSoapParams());
			new getFavoriteAdvertisementByLangugeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetFavoriteAdvertisementByLanguge.GetSoapAction(), envelope);
			return (getFavoriteAdvertisementByLangugeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getFavoriteAdvertisementByLanguge, reporting to
	 * getFavoriteAdvertisementByLangugeSuccessCallback or
	 * getFavoriteAdvertisementByLangugeFailedCallback.
	 */
	public void getFavoriteAdvertisementByLanguge( getFavoriteAdvertisementByLanguge ogetFavoriteAdvertisementByLanguge, final Object objectCaller){
		new AsyncTask<String, String, getFavoriteAdvertisementByLangugeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getFavoriteAdvertisementByLangugeResponse doInBackground(String... paramsBackground) {
				getFavoriteAdvertisementByLangugeResponse resultSet = null;
				try 
				{
					resultSet = getFavoriteAdvertisementByLanguge(ogetFavoriteAdvertisementByLanguge);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getFavoriteAdvertisementByLangugeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getFavoriteAdvertisementByLangugeSuccessCallback",getFavoriteAdvertisementByLangugeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getFavoriteAdvertisementByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getFavoriteAdvertisementByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking getAdvertisementByParamPhoneCodeByLanguge, which follows
	 * getAdvertisementByParamPhoneCode step for step with its own classes.
	 */
	public getAdvertisementByParamPhoneCodeByLangugeResponse getAdvertisementByParamPhoneCodeByLanguge(getAdvertisementByParamPhoneCodeByLanguge ogetAdvertisementByParamPhoneCodeByLanguge) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(ogetAdvertisementByParamPhoneCodeByLanguge.GetSoapParams());
			new getAdvertisementByParamPhoneCodeByLangugeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(ogetAdvertisementByParamPhoneCodeByLanguge.GetSoapAction(), envelope);
			return (getAdvertisementByParamPhoneCodeByLangugeResponse) envelope.bodyIn;		
	}
	/**
	 * Async getAdvertisementByParamPhoneCodeByLanguge; its callbacks are
	 * getAdvertisementByParamPhoneCodeByLangugeSuccessCallback and
	 * getAdvertisementByParamPhoneCodeByLangugeFailedCallback.
	 */
	public void getAdvertisementByParamPhoneCodeByLanguge( getAdvertisementByParamPhoneCodeByLanguge ogetAdvertisementByParamPhoneCodeByLanguge, final Object objectCaller){
		new AsyncTask<String, String, getAdvertisementByParamPhoneCodeByLangugeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected getAdvertisementByParamPhoneCodeByLangugeResponse doInBackground(String... paramsBackground) {
				getAdvertisementByParamPhoneCodeByLangugeResponse resultSet = null;
				try 
				{
					resultSet = getAdvertisementByParamPhoneCodeByLanguge(ogetAdvertisementByParamPhoneCodeByLanguge);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(getAdvertisementByParamPhoneCodeByLangugeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeByLangugeSuccessCallback",getAdvertisementByParamPhoneCodeByLangugeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("getAdvertisementByParamPhoneCodeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllCategoriesByTypeByLanguge, which returns
	 * GetAllCategoriesByTypeByLangugeResponse cast from bodyIn.
	 */
	public GetAllCategoriesByTypeByLangugeResponse GetAllCategoriesByTypeByLanguge(GetAllCategoriesByTypeByLanguge oGetAllCategoriesByTypeByLanguge) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllCategoriesByTypeByLanguge.GetSoapParams());
			new GetAllCategoriesByTypeByLangugeResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllCategoriesByTypeByLanguge.GetSoapAction(), envelope);
			return (GetAllCategoriesByTypeByLangugeResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllCategoriesByTypeByLanguge, answering via
	 * GetAllCategoriesByTypeByLangugeSuccessCallback or
	 * GetAllCategoriesByTypeByLangugeFailedCallback.
	 */
	public void GetAllCategoriesByTypeByLanguge( GetAllCategoriesByTypeByLanguge oGetAllCategoriesByTypeByLanguge, final Object objectCaller){
		new AsyncTask<String, String, GetAllCategoriesByTypeByLangugeResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllCategoriesByTypeByLangugeResponse doInBackground(String... paramsBackground) {
				GetAllCategoriesByTypeByLangugeResponse resultSet = null;
				try 
				{
					resultSet = GetAllCategoriesByTypeByLanguge(oGetAllCategoriesByTypeByLanguge);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllCategoriesByTypeByLangugeResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeByLangugeSuccessCallback",GetAllCategoriesByTypeByLangugeResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllCategoriesByTypeByLangugeFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetAllCriteriaByCategoryIdByLanguage; here the name is spelled Language, unlike the
	 * Languge operations above, and its callbacks follow this spelling.
	 */
	public GetAllCriteriaByCategoryIdByLanguageResponse GetAllCriteriaByCategoryIdByLanguage(GetAllCriteriaByCategoryIdByLanguage oGetAllCriteriaByCategoryIdByLanguage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetAllCriteriaByCategoryIdByLanguage.GetSoapParams());
			new GetAllCriteriaByCategoryIdByLanguageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetAllCriteriaByCategoryIdByLanguage.GetSoapAction(), envelope);
			return (GetAllCriteriaByCategoryIdByLanguageResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetAllCriteriaByCategoryIdByLanguage, reporting to
	 * GetAllCriteriaByCategoryIdByLanguageSuccessCallback or
	 * GetAllCriteriaByCategoryIdByLanguageFailedCallback.
	 */
	public void GetAllCriteriaByCategoryIdByLanguage( GetAllCriteriaByCategoryIdByLanguage oGetAllCriteriaByCategoryIdByLanguage, final Object objectCaller){
		new AsyncTask<String, String, GetAllCriteriaByCategoryIdByLanguageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetAllCriteriaByCategoryIdByLanguageResponse doInBackground(String... paramsBackground) {
				GetAllCriteriaByCategoryIdByLanguageResponse resultSet = null;
				try 
				{
					resultSet = GetAllCriteriaByCategoryIdByLanguage(oGetAllCriteriaByCategoryIdByLanguage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetAllCriteriaByCategoryIdByLanguageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdByLanguageSuccessCallback",GetAllCriteriaByCategoryIdByLanguageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetAllCriteriaByCategoryIdByLanguageFailedCallback",Exception.class);
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

	/**
	 * Blocking GetCommentListByAdvertisementIdByPage. The request object supplies the
	 * advertisement and page parameters, and the reply is cast to
	 * GetCommentListByAdvertisementIdByPageResponse.
	 */
	public GetCommentListByAdvertisementIdByPageResponse GetCommentListByAdvertisementIdByPage(GetCommentListByAdvertisementIdByPage oGetCommentListByAdvertisementIdByPage) throws Exception{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = IsDotNet;
			authentificateToService(envelope);
			envelope.setOutputSoapObject(oGetCommentListByAdvertisementIdByPage.GetSoapParams());
			new GetCommentListByAdvertisementIdByPageResponse().register(envelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
	
			MarshalFloat mf = new MarshalFloat();
			mf.register(envelope);
			MarshalDouble md = new MarshalDouble();
			md.register(envelope);
			MarshalDate mdate = new MarshalDate();
			mdate.register(envelope);
			
			androidHttpTransport.call(oGetCommentListByAdvertisementIdByPage.GetSoapAction(), envelope);
			return (GetCommentListByAdvertisementIdByPageResponse) envelope.bodyIn;		
	}
	/**
	 * Async GetCommentListByAdvertisementIdByPage. Each call starts an independent task, so
	 * requesting several pages at once yields one callback per page, in whatever order the tasks
	 * finish.
	 */
	public void GetCommentListByAdvertisementIdByPage( GetCommentListByAdvertisementIdByPage oGetCommentListByAdvertisementIdByPage, final Object objectCaller){
		new AsyncTask<String, String, GetCommentListByAdvertisementIdByPageResponse>() {
			Exception tempException = null;
			@Override
			protected void onPreExecute() {
			}

			@Override
			protected GetCommentListByAdvertisementIdByPageResponse doInBackground(String... paramsBackground) {
				GetCommentListByAdvertisementIdByPageResponse resultSet = null;
				try 
				{
					resultSet = GetCommentListByAdvertisementIdByPage(oGetCommentListByAdvertisementIdByPage);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					tempException=e;
					resultSet = null;
				}
				return resultSet;
			}
			@Override
			protected void onPostExecute(GetCommentListByAdvertisementIdByPageResponse result) {
				try 
				{
					
					Method method;	
					if(result != null )
					{						
						method = objectCaller.getClass().getMethod("GetCommentListByAdvertisementIdByPageSuccessCallback",GetCommentListByAdvertisementIdByPageResponse.class);
						method.invoke(objectCaller, result);
					}
					else if(tempException!=null)
					{						
						method = objectCaller.getClass().getMethod("GetCommentListByAdvertisementIdByPageFailedCallback",Exception.class);
						method.invoke(objectCaller,tempException);
					}
					else
					{
						
						method = objectCaller.getClass().getMethod("GetCommentListByAdvertisementIdByPageFailedCallback",Exception.class);
						// As in every operation, a null reply without an exception reaches the
						// failure callback as a message-less Exception.
						method.invoke(objectCaller,new Exception());
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}

		}.execute(new String[] {});
	}

}
