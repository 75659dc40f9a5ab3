/*
 * Turns raw event payloads into typed SvcEvent objects and passes them to the owning SvcImpl
 * through sendEvent. onEvent picks a handler by numeric type, and each handler unmarshalls the
 * bytes into a new event before sending it.
 */
package com.bratevik.svc;

import android.util.Log;

import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SvcEvent;

public class SvcEventHandler {
	
	SvcImpl mSvc = null;
	
	SvcEventHandler(SvcImpl svc)
	{
		mSvc = svc;
	}
	
	void onEvent(int eventType, byte[] data)
	{
		// Only types 1, 2, 4 and 5 are handled; any other type, including 3, is dropped without a
		// log.
		switch (eventType) {
		case 1:
			onSvcData(data);
			break;
			
		case 2:
			onSubscribeRes(data);
			break;
			
		case 4:
			onChannelState(data);
			break;
	
		case 5:
			onOperateRes(data);
			break;

		default:
			break;
		}
	}
	
	void onSvcData(byte[] data)
	{
		SvcEvent.ETSvcData evt = new SvcEvent.ETSvcData();
		evt.unmarshall(data);
		
		mSvc.sendEvent(evt);
	}
	
	void onChannelState(byte[] data)
	{
		SvcEvent.ETSvcChannelState evt = new SvcEvent.ETSvcChannelState();
		evt.unmarshall(data);
		
		// After the service is notified, the same raw bytes also go to the media side, tagged with
		// 4 and the event's own type.
		mSvc.sendEvent(evt);
		
		/* Notify Media Channel State */
		IProtoMgr.instance().getMedia().onSignal2MediaEvent(4, evt.eventType(), data);
		Log.i("ServiceChannel", "ServiceChannel state = " + evt.state);
	}
	
	void onSubscribeRes(byte[] data)
	{
		SvcEvent.ETSvcSubscribeRes evt = new SvcEvent.ETSvcSubscribeRes();
		evt.unmarshall(data);
		
		mSvc.sendEvent(evt);
	}
	
	void onOperateRes(byte[] data)
	{
		SvcEvent.ETSvcOperateRes evt = new SvcEvent.ETSvcOperateRes();
		evt.unmarshall(data);
		
		mSvc.sendEvent(evt);
	}
}
