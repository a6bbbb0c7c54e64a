#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that it copied to target/aar and target/aar-test, puts their
# classes into target/classes and target/test-classes, mends what aapt 1 can't read in their resources, then links
# the app's and the libraries' resources into R.java (target/generated-sources/r) and target/app-resources.ap_.
set -e
cd target
for f in aar/*.aar aar-test/*.aar; do d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"; done
for j in $(ls aar/*/classes.jar aar/*/libs/*.jar 2>/dev/null); do unzip -qo "$j" -d classes; done
for j in $(ls aar-test/*/classes.jar 2>/dev/null); do unzip -qo "$j" -d test-classes; done
sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' aar/*/res/values*/*.xml
sed -i 's#="@id/#="@+id/#g' aar/*/res/layout*/*.xml
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $(for r in aar/*/res; do echo -S $r; done) \
  -J generated-sources/r --extra-packages "$packages" -F app-resources.ap_
