#!/bin/bash
# Links res/ with the AARs' resources into R.java and a resource package, and puts the AARs' classes on the class path.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for f in $t/aar/*.aar; do
  a=${f%.aar}; rm -rf $a; unzip -qo $f -d $a
  [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d $t/classes
  if [ -d $a/res ] && [ -n "$(ls $a/res)" ]; then
    res+=(-S $a/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=hw.mainfystsxiaoshuo
P
