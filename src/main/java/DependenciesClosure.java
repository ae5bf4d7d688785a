import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * The dependencies block:
 * classpath "com.android.tools.build:gradle:$version_android_gradle_plugin"
 * classpath "org.jetbrains.kotlin:kotlin-gradle-plugin:$version_kotlin"
 * classpath "androidx.navigation:navigation-safe-args-gradle-plugin:2.4.1"
 */
public final class DependenciesClosure extends Closure implements GeneratedClosure,
        ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure4";
    private static final String __signature = "950399450e10ff86a55d695d16bfbb8d";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public DependenciesClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        sites[0].callCurrent(this, new GStringImpl(new Object[]{
                sites[1].callGroovyObjectGetProperty(this)
        }, new String[]{"com.android.tools.build:gradle:",
                ""}));
        sites[2].callCurrent(this, new GStringImpl(new Object[]{
                sites[3].callGroovyObjectGetProperty(this)
        }, new String[]{"org.jetbrains.kotlin:kotlin-gradle-plugin:",
                ""}));
        return sites[4].callCurrent(this,
                "androidx.navigation:navigation-safe-args-gradle-plugin:2.4.1");
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        Object result = doCall(null);
        return result;
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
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

    private static void fillCallSiteNames(String[] names) {
        names[0] = "classpath";
        names[1] = "version_android_gradle_plugin";
        names[2] = "classpath";
        names[3] = "version_kotlin";
        names[4] = "classpath";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[5];
        fillCallSiteNames(names);
        return new CallSiteArray(DependenciesClosure.class,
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
