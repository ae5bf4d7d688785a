import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * The ext block: sets the version properties used by the build.
 */
public final class ExtClosure extends Closure implements GeneratedClosure,
        ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private static final String __signature = "e4614885adcc2c7f8d74583efaada15d";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public ExtClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty("7.1.3", ExtClosure.class,
                this, "version_android_gradle_plugin");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.7.0",
                ExtClosure.class, this,
                "version_core");
        ScriptBytecodeAdapter.setGroovyObjectProperty("2.1.3",
                ExtClosure.class, this,
                "version_constraint_layout");
        ScriptBytecodeAdapter.setGroovyObjectProperty("4.8.0",
                ExtClosure.class, this,
                "version_glide");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.5.0",
                ExtClosure.class, this,
                "version_kotlin");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.3.7",
                ExtClosure.class, this,
                "version_kotlin_coroutines");
        ScriptBytecodeAdapter.setGroovyObjectProperty("2.4.1",
                ExtClosure.class, this,
                "version_lifecycle");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.12.0",
                ExtClosure.class, this,
                "version_moshi");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.0.0",
                ExtClosure.class, this,
                "version_navigation");
        ScriptBytecodeAdapter.setGroovyObjectProperty("2.9.0",
                ExtClosure.class, this,
                "version_retrofit");
        ScriptBytecodeAdapter.setGroovyObjectProperty("0.9.2",
                ExtClosure.class, this,
                "version_retrofit_coroutines_adapter");
        Object versionRecyclerview = "1.3.0-alpha01";
        ScriptBytecodeAdapter.setGroovyObjectProperty(versionRecyclerview,
                ExtClosure.class, this,
                "version_recyclerview");
        return versionRecyclerview;
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        Object result = doCall(null);
        return result;
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != ExtClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info;
            if ((info = $staticClassInfo) == null) {
                info = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(ExtClosure.class,
                names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray
                .get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    private static SoftReference callSiteArray;
}
