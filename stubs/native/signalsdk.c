/*
 * A stand-in for the native signal library (libsignalsdk) behind com.bratevik.jni.YYSdk: the real
 * one can't be had, so each native method of YYSdk is handed to the Java stand-in
 * com.bratevik.stub.SignalServerStub (stubs/), which plays the signal server.
 *
 * Build: gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *            -o target/native/libsignalsdk.so stubs/native/signalsdk.c
 * and run the JVM with -Djava.library.path=target/native.
 */
#include <jni.h>

#define STUB_CLASS "com/bratevik/stub/SignalServerStub"

static jclass stub_class(JNIEnv *env)
{
	return (*env)->FindClass(env, STUB_CLASS);
}

JNIEXPORT void JNICALL Java_com_bratevik_jni_YYSdk_InitSDK(JNIEnv *env, jobject thiz)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return;
	m = (*env)->GetStaticMethodID(env, cls, "init", "(Lcom/bratevik/jni/YYSdk;)V");
	if (m != NULL)
		(*env)->CallStaticVoidMethod(env, cls, m, thiz);
}

JNIEXPORT void JNICALL Java_com_bratevik_jni_YYSdk_DeInitSDK(JNIEnv *env, jclass clazz)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return;
	m = (*env)->GetStaticMethodID(env, cls, "deInit", "()V");
	if (m != NULL)
		(*env)->CallStaticVoidMethod(env, cls, m);
}

JNIEXPORT jint JNICALL Java_com_bratevik_jni_YYSdk_sendRequest(JNIEnv *env, jclass clazz, jint appid, jint seqno,
		jbyteArray req)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return -1;
	m = (*env)->GetStaticMethodID(env, cls, "sendRequest", "(II[B)I");
	if (m == NULL)
		return -1;
	return (*env)->CallStaticIntMethod(env, cls, m, appid, seqno, req);
}

JNIEXPORT jbyteArray JNICALL Java_com_bratevik_jni_YYSdk_queryInfo(JNIEnv *env, jclass clazz, jint appid, jint seqno,
		jint type)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return NULL;
	m = (*env)->GetStaticMethodID(env, cls, "queryInfo", "(III)[B");
	if (m == NULL)
		return NULL;
	return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, m, appid, seqno, type);
}

JNIEXPORT jbyteArray JNICALL Java_com_bratevik_jni_YYSdk_getRow(JNIEnv *env, jclass clazz, jint appid, jint seqno,
		jint row)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return NULL;
	m = (*env)->GetStaticMethodID(env, cls, "getRow", "(III)[B");
	if (m == NULL)
		return NULL;
	return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, m, appid, seqno, row);
}

JNIEXPORT jbyteArray JNICALL Java_com_bratevik_jni_YYSdk_getAllRows(JNIEnv *env, jclass clazz, jint appid, jint seqno)
{
	jclass cls = stub_class(env);
	jmethodID m;
	if (cls == NULL)
		return NULL;
	m = (*env)->GetStaticMethodID(env, cls, "getAllRows", "(II)[B");
	if (m == NULL)
		return NULL;
	return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, m, appid, seqno);
}
